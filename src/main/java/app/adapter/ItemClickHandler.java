/*
 * Click listener serving three adapters. The constructor overload sets kind and stores the adapter
 * and the item. onClick passes the item to ItemAdapter.onItemClick,
 * ChapterListAdapter.onChapterClick or ComicListAdapter.onItemClick. No branch checks the item, so
 * a null item reaches the callback as it is.
 */
package app.adapter;

import android.view.View;

import app.anime.Chapter;
import app.anime.ItemAnime;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickHandler implements View.OnClickListener {

    /**
     * 0 is ItemAdapter, 1 is ChapterListAdapter, and any other value, set to 2, is
     * ComicListAdapter. owner and payload are cast to match without checks.
     */
    public final int kind;
    public final Object owner;
    public final Object payload;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0 -> {
                ItemAdapter this0 = (ItemAdapter) owner;
                ItemAnime currentItem = (ItemAnime) payload;
                Intrinsics.checkNotNullParameter(this0, "this$0");
                this0.onItemClick.invoke(currentItem);
            }
            case 1 -> {
                ChapterListAdapter this0 = (ChapterListAdapter) owner;
                Chapter currentItem = (Chapter) payload;
                Intrinsics.checkNotNullParameter(this0, "this$0");
                this0.onChapterClick.invoke(currentItem);
            }
            default -> {
                ComicListAdapter this0 = (ComicListAdapter) owner;
                ItemAnime currentItem = (ItemAnime) payload;
                Intrinsics.checkNotNullParameter(this0, "this$0");
                this0.onItemClick.invoke(currentItem);
            }
        }
    }

    public ItemClickHandler(ItemAdapter itemAdapter, ItemAnime itemAnime) {
        kind = 0;
        owner = itemAdapter;
        payload = itemAnime;
    }

    public ItemClickHandler(ChapterListAdapter chapterListAdapter, Chapter chapter) {
        kind = 1;
        owner = chapterListAdapter;
        payload = chapter;
    }

    public ItemClickHandler(ComicListAdapter comicListAdapter, ItemAnime itemAnime) {
        kind = 2;
        owner = comicListAdapter;
        payload = itemAnime;
    }

}
