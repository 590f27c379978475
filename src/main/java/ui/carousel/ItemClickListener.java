package ui.carousel;

import android.view.View;

import app.adapter.TypeListAdapter;

import app.anime.TypeAnimeModel;

import listener.CarouselClickListener;

import model.CarouselItem;

/**
 * One listener class for two targets; kind picks how target and item are cast, so each constructor
 * must pair them.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final int position;
    public final Object target;
    public final Object item;
    // 0: carousel item click, 1: type list selection
    public final int kind;

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                CarouselClickListener clickListener = (CarouselClickListener) target;
                CarouselItem carouselItem = (CarouselItem) item;
                clickListener.onClick(position, carouselItem);
                break;
            }
            default: {
                TypeListAdapter adapter = (TypeListAdapter) target;
                TypeAnimeModel typeItem = (TypeAnimeModel) item;
                // Only entries with a name can become the selected one
                if (adapter.items.get(position).name.length() > 0) {
                    adapter.items.get(position).selected = !adapter.items.get(position).selected;
                    // If position equals selectedPosition, both flips hit the same entry and it
                    // stays selected.
                    adapter.items.get(adapter.selectedPosition).selected = !adapter.items.get(adapter.selectedPosition).selected;
                    adapter.notifyItemChanged(adapter.selectedPosition);
                    adapter.selectedPosition = position;
                    adapter.notifyItemChanged(position);
                }
                // The callback fires even when the entry has no name and selection stays
                // unchanged.
                adapter.onItemSelected.invoke(typeItem);
                break;
            }
        }
    }

    public ItemClickListener(CarouselClickListener target, int position, CarouselItem item) {
        this.kind = 0;
        this.target = target;
        this.position = position;
        this.item = item;
    }

    public ItemClickListener(TypeListAdapter target, int position, TypeAnimeModel item) {
        this.kind = 1;
        this.target = target;
        this.position = position;
        this.item = item;
    }
}
