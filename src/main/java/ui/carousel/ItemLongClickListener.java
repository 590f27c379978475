package ui.carousel;

import android.view.View;

import listener.CarouselClickListener;

import model.CarouselItem;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final CarouselClickListener owner;
    public final int position;
    public final CarouselItem item;

    @Override
    public final boolean onLongClick(View it) {
        owner.onLongClick(position, item);
        // Returning true consumes the long press, so no plain click follows it.
        return true;
    }

    public ItemLongClickListener(CarouselClickListener owner, int position, CarouselItem item) {
        this.owner = owner;
        this.position = position;
        this.item = item;
    }
}
