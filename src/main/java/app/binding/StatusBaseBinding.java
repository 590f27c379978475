/*
 * Holds the status text of a small layout, and inflate builds that binding from the
 * item_details_chapter layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.manga.comics.manhua.truyen.R;

public abstract class StatusBaseBinding extends ViewDataBinding {

	public static final int NONE = 0;

	public final TextView tvStatus;

	public StatusBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
		, TextView tvStatus
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.tvStatus = tvStatus;
	}

	/**
	 * Inflates item_details_chapter with the default binding component. When attachToRoot is true
	 * the new view is added to root; otherwise root only supplies layout parameters.
	 */
	public static StatusBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return ViewDataBinding.<StatusBaseBinding>inflateInternal(inflater, R.layout.item_details_chapter, root, attachToRoot,
				DataBindingUtil.getDefaultComponent());
	}
}
