// Stand-in for com.aemerse.slider's unit helpers (the carousel library is not on the registries):
// density-independent and scaled pixels to pixels for the given context's screen.
package com.aemerse.slider.utils;

import android.content.Context;
import android.util.TypedValue;

public final class UtilsKt {
    private UtilsKt() {
    }

    public static int dpToPx(int dp, Context context) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    public static int spToPx(int sp, Context context) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics()));
    }
}
