/*
 * Stand-in for the image carousel view of com.aemerse.slider (not on the registries). Only what the
 * layouts and bindings need so far: the view itself; the home screen's calls are for its piece.
 */
package com.aemerse.slider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ImageCarousel extends FrameLayout {

    public ImageCarousel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
