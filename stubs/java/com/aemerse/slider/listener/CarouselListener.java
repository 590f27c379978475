// Stand-in for com.aemerse.slider's CarouselListener (the carousel library is not on the
// registries): lets the host make and fill each slide's view and hear taps on the slides.
package com.aemerse.slider.listener;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.aemerse.slider.model.CarouselItem;

public interface CarouselListener {
    /** Returns the binding of a new slide view, or null for the carousel's own image view. */
    ViewBinding onCreateViewHolder(LayoutInflater inflater, ViewGroup parent);

    void onBindViewHolder(ViewBinding binding, CarouselItem item, int position);

    void onClick(int position, CarouselItem item);

    void onLongClick(int position, CarouselItem item);
}
