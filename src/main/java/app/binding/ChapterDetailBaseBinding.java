/*
 * Holds the header views of a detail screen: a ShowMoreTextView status, the status and view rows
 * with their texts, and the title. DetailsBaseBinding embeds this type as detailsHearder, so the
 * parent can reach a concrete header binding through it.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import vn.talrolor.tranhtruyen.ui.customview.ShowMoreTextView;

public abstract class ChapterDetailBaseBinding extends ViewDataBinding {

	public final ShowMoreTextView tvStatus;
	public final LinearLayoutCompat statusComicsLn;
	public final TextView statusTextview;
	public final TextView title;
	public final LinearLayoutCompat viewLn;
	public final TextView view;

	/**
	 * Subclasses must pass all ten views in this order, which differs from their slot order.
	 */
	public ChapterDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
		, Button btNextChapter
		, Button btPreChapter
		, CardView imageView
		, AppCompatImageView animeCover
		, ShowMoreTextView tvStatus
		, LinearLayoutCompat statusComicsLn
		, TextView statusTextview
		, TextView title
		, LinearLayoutCompat viewLn
		, TextView view
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.tvStatus = tvStatus;
		this.statusComicsLn = statusComicsLn;
		this.statusTextview = statusTextview;
		this.title = title;
		this.viewLn = viewLn;
		this.view = view;
	}
}
