/*
 * Holds the views of a detail screen: the backdrop and follow images, the detail RecyclerView, its
 * container, and the included header binding detailsHearder. Because the header is kept as a
 * ChapterDetailBaseBinding, DetailsBinding can invalidate, check and run it as a child.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DetailsBaseBinding extends ViewDataBinding {

	public final ChapterDetailBaseBinding detailsHearder;
	public final AppCompatImageView ivBackdrop;
	public final AppCompatImageView ivFollow;
	public final RecyclerView recyclerView;
	public final FrameLayout rlDetailsContainer;

	/**
	 * The header binding comes second, after ivBackdrop, and subclasses must pass it there.
	 */
	public DetailsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
		, AppCompatImageView ivBackdrop
		, ChapterDetailBaseBinding detailsHearder
		, AppCompatImageView ivFollow
		, RecyclerView recyclerView
		, FrameLayout rlDetailsContainer
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.detailsHearder = detailsHearder;
		this.ivBackdrop = ivBackdrop;
		this.ivFollow = ivFollow;
		this.recyclerView = recyclerView;
		this.rlDetailsContainer = rlDetailsContainer;
	}
}
