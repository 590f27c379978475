// Stand-in for com.aemerse.slider's CarouselType (the carousel library is not on the registries):
// BLOCK shows one slide across the whole carousel.
package com.aemerse.slider.model;

public enum CarouselType {
    BLOCK
}
