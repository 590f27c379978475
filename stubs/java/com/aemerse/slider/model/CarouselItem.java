// Stand-in for com.aemerse.slider's CarouselItem (the carousel library is not on the registries):
// one slide of the carousel, given by the address of its image.
package com.aemerse.slider.model;

public class CarouselItem {
    public final String imageUrl;

    public CarouselItem(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
