// Stand-in for com.aemerse.slider's carousel adapter (the carousel library is not on the
// registries): one slide per CarouselItem, made and filled through the CarouselListener when it
// gives a view, else an ImageView that Glide fills from the item's image address; taps go to the
// listener through ui.carousel's click listeners.
package com.aemerse.slider.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aemerse.slider.listener.CarouselListener;
import com.aemerse.slider.model.CarouselGravity;
import com.aemerse.slider.model.CarouselItem;
import com.aemerse.slider.model.CarouselType;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import ui.carousel.CarouselLayoutListener;
import ui.carousel.ItemClickListener;
import ui.carousel.ItemLongClickListener;

public class CarouselAdapter extends RecyclerView.Adapter<CarouselAdapter.ItemViewHolder> {
    public final RecyclerView recyclerView;
    public final CarouselType carouselType;
    public final CarouselGravity carouselGravity;
    public final ImageView.ScaleType imageScaleType;
    public final List<CarouselItem> dataList = new ArrayList<>();
    public CarouselListener listener;

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public final ViewBinding binding;
        CarouselLayoutListener layoutListener;

        public ItemViewHolder(ViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /** The carousel's own slide view, used when the listener gives none. */
    private static final class ImageItemBinding implements ViewBinding {
        final ImageView image;

        ImageItemBinding(ImageView image) {
            this.image = image;
        }

        @Override
        public View getRoot() {
            return image;
        }
    }

    public CarouselAdapter(RecyclerView recyclerView, CarouselType carouselType, CarouselGravity carouselGravity, boolean disablePageSnapping, ImageView.ScaleType imageScaleType) {
        this.recyclerView = recyclerView;
        this.carouselType = carouselType;
        this.carouselGravity = carouselGravity;
        this.imageScaleType = imageScaleType;
        // A recycler view takes one fling listener: the helper of an earlier adapter stays.
        if (!disablePageSnapping && recyclerView.getOnFlingListener() == null) {
            new PagerSnapHelper().attachToRecyclerView(recyclerView);
        }
    }

    public void setData(List<CarouselItem> data) {
        dataList.clear();
        dataList.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public CarouselItem getItem(int i) {
        return i < dataList.size() ? dataList.get(i) : null;
    }

    public int getRealPosition(int i) {
        return i;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewBinding binding = listener == null ? null : listener.onCreateViewHolder(LayoutInflater.from(parent.getContext()), parent);
        if (binding == null) {
            ImageView image = new ImageView(parent.getContext());
            image.setScaleType(imageScaleType);
            binding = new ImageItemBinding(image);
        }
        // BLOCK: each slide fills the carousel.
        binding.getRoot().setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new ItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        CarouselItem item = getItem(position);
        if (item == null) {
            return;
        }
        int realPosition = getRealPosition(position);
        if (holder.binding instanceof ImageItemBinding) {
            ImageView image = ((ImageItemBinding) holder.binding).image;
            Glide.with(image).load(item.imageUrl).into(image);
        }
        if (realPosition == 0) {
            holder.layoutListener = new CarouselLayoutListener(this, holder);
            holder.itemView.getViewTreeObserver().addOnGlobalLayoutListener(holder.layoutListener);
        }
        if (listener != null) {
            listener.onBindViewHolder(holder.binding, item, realPosition);
            holder.itemView.setOnClickListener(new ItemClickListener(listener, realPosition, item));
            holder.itemView.setOnLongClickListener(new ItemLongClickListener(listener, realPosition, item));
        }
    }

    /**
     * A slide that leaves the window takes its pending layout listener along: the listener removes
     * itself through the slide's own observer, which is the window's only while the slide is in it.
     */
    @Override
    public void onViewDetachedFromWindow(ItemViewHolder holder) {
        holder.itemView.getViewTreeObserver().removeOnGlobalLayoutListener(holder.layoutListener);
    }
}
