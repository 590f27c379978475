/*
 * Shows a looping carousel by reporting Integer.MAX_VALUE items whenever data exists. Each adapter
 * position maps back into the data list by remainder.
 */
package ui.carousel;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.aemerse.slider.adapter.CarouselAdapter;
import com.aemerse.slider.model.CarouselGravity;
import com.aemerse.slider.model.CarouselItem;
import com.aemerse.slider.model.CarouselType;

public final class LoopingCarouselAdapter extends CarouselAdapter {
    // Effectively endless so the items wrap around
    @Override
    public int getItemCount() {
        return dataList.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public CarouselItem getItem(int i) {
        // With 3 items, position 7 maps to index 1. Null comes back only for positions at or past
        // the reported count.
        return i < getItemCount() ? dataList.get(i % dataList.size()) : null;
    }

    @Override
    public int getRealPosition(int i) {
        // An empty list makes this a remainder by zero, which throws ArithmeticException.
        return i % dataList.size();
    }

    public LoopingCarouselAdapter(RecyclerView recyclerView, CarouselType carouselType, CarouselGravity carouselGravity, boolean disablePageSnapping, ImageView.ScaleType imageScaleType) {
        super(recyclerView, carouselType, carouselGravity, disablePageSnapping, imageScaleType);
    }
}
