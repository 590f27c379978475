/*
 * Holds the toolbar of an included layout; MainBaseBinding keeps it as toolbarBinding.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding extends ViewDataBinding {

	public final Toolbar toolbar;

	/**
	 * The parameter myToolbar is stored under the field name toolbar.
	 */
	public ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
		, Toolbar myToolbar
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.toolbar = myToolbar;
	}
}
