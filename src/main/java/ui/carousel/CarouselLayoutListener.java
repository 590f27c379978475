/*
 * Once the item view has been laid out, swaps the carousel's first item decoration for one that
 * suits its gravity, then unregisters itself. START gravity gets a zero offset, and any other
 * gravity gets an offset equal to the measured item width.
 */
package ui.carousel;

import android.view.ViewTreeObserver;

import com.aemerse.slider.adapter.CarouselAdapter;

import com.aemerse.slider.decoration.ItemOffsetDecoration;

import com.aemerse.slider.model.CarouselGravity;

public final class CarouselLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final CarouselAdapter carousel;
    public final CarouselAdapter.ItemViewHolder holder;

    @Override
    public void onGlobalLayout() {
        // Replace any existing decoration with one matching the carousel gravity
        if (carousel.recyclerView.getItemDecorationCount() > 0) {
            // Only index 0 is removed, and the new decoration is inserted at index 0, so it
            // replaces the old one instead of stacking on it.
            carousel.recyclerView.removeItemDecorationAt(0);
        }

        if (carousel.carouselGravity == CarouselGravity.START) {
            carousel.recyclerView.addItemDecoration(new ItemOffsetDecoration(0, 0), 0);
        } else {
            // The width is only real after layout, which is why this runs from a global layout
            // callback.
            carousel.recyclerView.addItemDecoration(new ItemOffsetDecoration(holder.itemView.getWidth(), 0), 0);
        }
        
        holder.itemView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    public CarouselLayoutListener(CarouselAdapter carousel, CarouselAdapter.ItemViewHolder holder) {
        this.carousel = carousel;
        this.holder = holder;
    }
}
