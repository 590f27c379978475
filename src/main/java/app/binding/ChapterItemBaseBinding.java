/*
 * Holds the views of a chapter list item: chapter and title texts, an image, and the tvHost and
 * tvTimeUpdateServer labels. ChapterItemBinding fills these fields.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import vn.talrolor.tranhtruyen.ui.customview.AspectRatioView;

public abstract class ChapterItemBaseBinding extends ViewDataBinding {

	public static final int NONE = 0;

	public final TextView chapter;
	public final AppCompatImageView ivHomeItem;
	public final TextView title;
	public final AppCompatTextView tvHost;
	public final AppCompatTextView tvTimeUpdateServer;

	/**
	 * The AspectRatioView argument comes second, between chapter and ivHomeItem, and subclasses
	 * must keep that order.
	 */
	public ChapterItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
		, TextView chapter
		, AspectRatioView imageView
		, AppCompatImageView ivHomeItem
		, TextView title
		, AppCompatTextView tvHost
		, AppCompatTextView tvTimeUpdateServer
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.chapter = chapter;
		this.ivHomeItem = ivHomeItem;
		this.title = title;
		this.tvHost = tvHost;
		this.tvTimeUpdateServer = tvTimeUpdateServer;
	}
}
