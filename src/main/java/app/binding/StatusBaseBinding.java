package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a layout holding a single status text view.
 */
public abstract class StatusBaseBinding extends ViewDataBinding {

	public static final int NONE = 0;

	public final TextView tvStatus;

	public StatusBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
		, TextView tvStatus
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.tvStatus = tvStatus;
	}
}
