/*
 * Holds the image, retry button and frame of a retry layout, each set once by the constructor for
 * subclasses and callers to read.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class RetryBaseBinding extends ViewDataBinding {
    public static final int NO_ID = 0;

    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final Button retryButton;
    @NonNull
    public final FrameLayout frameLayout;

    /**
     * Maps bt_retry to retryButton and pg_ivView to frameLayout, while imageView keeps its
     * argument name.
     */
    public RetryBaseBinding(@Nullable Object bindingComponent, @Nullable View root, int localFieldCount, @NonNull Button bt_retry, @NonNull AppCompatImageView imageView, @NonNull FrameLayout pg_ivView) {
        super(bindingComponent, root, localFieldCount);
        this.retryButton = bt_retry;
        this.imageView = imageView;
        this.frameLayout = pg_ivView;
    }
}
