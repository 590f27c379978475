/*
 * One click listener class serving four adapters. Each constructor overload fixes the kind, the
 * adapter and the item. onClick casts them back and forwards the item to that adapter's callback.
 * Kind 0 calls AboutAdapter.onItemClick, 1 calls ItemAdapter.onSecondaryClick, 2 calls
 * ReadsAdapter.onChapterClick, and any other value, set to 3, calls NewChapterAdapter.onItemClick.
 */
package app.adapter;

import android.view.View;

import app.anime.ItemAbout;
import app.anime.ItemAnime;
import app.anime.ParcelableBase;
import app.anime.ReadNewContainAdsModel;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler implements View.OnClickListener {

    /**
     * Chooses the branch in onClick. owner and payload are cast to the types that kind implies
     * without checks, so the three fields must come from the same constructor.
     */
    public final int kind;
    public final Object owner;
    public final Object payload;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0 -> {
                AboutAdapter this0 = (AboutAdapter) owner;
                // The payload may be null, since AboutAdapter passes its item even when the list
                // entry was null; such a row shows nothing and its tap does nothing.
                ItemAbout currentItem = (ItemAbout) payload;
                Intrinsics.checkNotNullParameter(this0, "this$0");
                Function1<ItemAbout, Unit> unaryFunction = this0.onItemClick;
                if (currentItem != null)
                    unaryFunction.invoke(currentItem);
            }
            case 1 -> {
                ItemAdapter this0 = (ItemAdapter) owner;
                ItemAnime currentItem = (ItemAnime) payload;
                Intrinsics.checkNotNullParameter(this0, "this$0");
                Intrinsics.checkNotNullParameter(currentItem, "$item");
                // checkNotNullParameter throws on a null item, so the callback only ever receives
                // a non-null ItemAnime; ItemAdapter only creates this handler for non-null items.
                this0.onSecondaryClick.invoke(currentItem);
            }
            case 2 -> {
                ReadsAdapter this0 = (ReadsAdapter) owner;
                ReadNewContainAdsModel currentItem = (ReadNewContainAdsModel) payload;
                Intrinsics.checkNotNullParameter(this0, "this$0");
                // No null check here, so the callback receives whatever item was stored, null
                // included.
                this0.onChapterClick.invoke(currentItem);
            }
            default -> {
                NewChapterAdapter this0 = (NewChapterAdapter) owner;
                ParcelableBase currentItem = (ParcelableBase) payload;
                Intrinsics.checkNotNullParameter(this0, "this$0");
                // Same rule as the ItemAdapter branch: a null item throws before the callback
                // runs.
                Intrinsics.checkNotNullParameter(currentItem, "$item");
                this0.onItemClick.invoke(currentItem);
            }
        }
    }

    public ClickHandler(AboutAdapter aboutAdapter, ItemAbout itemAbout) {
        kind = 0;
        owner = aboutAdapter;
        payload = itemAbout;
    }

    public ClickHandler(ItemAdapter itemAdapter, ItemAnime itemAnime) {
        kind = 1;
        owner = itemAdapter;
        payload = itemAnime;
    }

    public ClickHandler(ReadsAdapter readsAdapter, ReadNewContainAdsModel readNewContainAdsModel) {
        kind = 2;
        owner = readsAdapter;
        payload = readNewContainAdsModel;
    }

    public ClickHandler(NewChapterAdapter newChapterAdapter, ParcelableBase parcelableBase) {
        kind = 3;
        owner = newChapterAdapter;
        payload = parcelableBase;
    }

}
