/*
 * Holds the views of a screen with a list, an ads container, a root layout and a loading status
 * text, so a concrete binding such as AnimeReadBinding can hand them over in one call. The fields
 * are final and set only in the constructor, so callers see the same view objects for the
 * binding's whole life.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityBaseBinding extends ViewDataBinding {

	public final FrameLayout flAdsContainer;
	public final RecyclerView recyclerView;
	public final RelativeLayout rootLayout;
	public final TextView tvStatusLoading;

	/**
	 * Subclasses must pass views in this parameter order, which is not the order of their mapping
	 * slots.
	 */
	public ActivityBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
		, FrameLayout flAdsContainer
		, Toolbar myToolbar
		, RecyclerView recyclerView
		, RelativeLayout rootLayout
		, TextView tvStatusLoading
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.flAdsContainer = flAdsContainer;
		this.recyclerView = recyclerView;
		this.rootLayout = rootLayout;
		this.tvStatusLoading = tvStatusLoading;
	}
}
