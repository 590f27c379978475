// Stand-in for com.aemerse.slider's CarouselGravity (the carousel library is not on the registries):
// where the first and last slides rest, at the start or in the centre of the carousel.
package com.aemerse.slider.model;

public enum CarouselGravity {
    START,
    CENTER
}
