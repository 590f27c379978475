/*
 * Holds the views of the main screen: a button, a container layout, a result RecyclerView, a
 * TabLayout with a ViewPager, a status text, a plain view, and the included ToolbarBinding.
 * Subclasses hand every view to the constructor at once, and the fields are final and set only
 * there.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class MainBaseBinding extends ViewDataBinding {

	public final Button button;
	public final RelativeLayout rlContainer;
	public final RecyclerView rvResult;
	public final TabLayout tabLayout;
	public final ToolbarBinding toolbarBinding;
	public final TextView tvStatus;
	public final View view;
	public final ViewPager viewpager;

	/**
	 * Views must be passed in this order. The toolbar binding comes fourth and is stored as
	 * toolbarBinding, so its toolbar is reached through that child binding.
	 */
	public MainBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
		, AppBarLayout appBarLayout
		, Button button
		, RelativeLayout rlContainer
		, ToolbarBinding toolbarBinding
		, RecyclerView rvResult
		, RelativeLayout relativeLayout
		, TabLayout tabLayout
		, TextView tvGenResult
		, TextView tvStatus
		, View view
		, ViewPager viewpager
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.button = button;
		this.rlContainer = rlContainer;
		this.rvResult = rvResult;
		this.toolbarBinding = toolbarBinding;
		this.tabLayout = tabLayout;
		this.tvStatus = tvStatus;
		this.view = view;
		this.viewpager = viewpager;
	}
}
