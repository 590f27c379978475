/*
 * Holds the views of an ad layout for a data-binding subclass: a frame for the ad content, the
 * root layout and a button, each set once by the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class AdsBaseBinding extends ViewDataBinding {
    public static final int NO_ID = 0;

    @NonNull
    public final FrameLayout adsFrame;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final AppCompatButton button;

    /**
     * Stores each view under a field with a different name: bt_rewarded goes to button,
     * fl_ads_view to adsFrame and rootAdsLayout to rootLayout.
     */
    public AdsBaseBinding(@Nullable Object bindingComponent, @Nullable View root, int localFieldCount, @NonNull AppCompatButton bt_rewarded, @NonNull FrameLayout fl_ads_view, @NonNull RelativeLayout rootAdsLayout, @NonNull TextView title_ads) {
        super(bindingComponent, root, localFieldCount);
        this.button = bt_rewarded;
        this.adsFrame = fl_ads_view;
        this.rootLayout = rootAdsLayout;
    }
}
