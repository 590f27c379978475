/*
 * Holds the single title text of a title layout; AnimeHomeBinding and DetailsBinding cast their
 * included children to this type.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleBaseBinding extends ViewDataBinding {

	public static final int NONE = 0;

	public final TextView tvTitle;

	public TitleBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
		, TextView tvTitle
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.tvTitle = tvTitle;
	}
}
