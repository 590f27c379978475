/*
 * Forwards a long press on a carousel item to its listener, passing the position and item captured
 * at construction.
 */
package ui.carousel;

import android.view.View;

import com.aemerse.slider.listener.CarouselListener;

import com.aemerse.slider.model.CarouselItem;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final CarouselListener owner;
    public final int position;
    public final CarouselItem item;

    @Override
    public final boolean onLongClick(View it) {
        owner.onLongClick(position, item);
        // Returning true marks the long press as consumed, so no ordinary click follows it.
        return true;
    }

    public ItemLongClickListener(CarouselListener owner, int position, CarouselItem item) {
        this.owner = owner;
        this.position = position;
        this.item = item;
    }
}
