package app.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.widget.c1_2;

import com.bumptech.glide.RequestBuilder;

import app.binding.RetryBaseBinding;
import base.NotificationHelper;

/**
 * Target for a remote row's image. It switches the row from its loading state to the image, or
 * posts a retry UI on failure.
 */
public final class ReadsImageTarget extends k3.c_2 {
  public final ReadsAdapter adapter;
  public final RetryBaseBinding binding;
  public final x2.g_2 request;

  public ReadsImageTarget(RetryBaseBinding retryBaseBinding, ReadsAdapter readsAdapter, x2.g_2 glideUrl) {
    this.binding = retryBaseBinding;
    this.adapter = readsAdapter;
    this.request = glideUrl;
  }

  @Override
  public void f(Object obj, l3.b_2 transition) {
    Bitmap bitmap = (Bitmap) obj;
    t2.r_2.f(bitmap, "resource");
    RetryBaseBinding retryBaseBinding = this.binding;
    ReadsAdapter readsAdapter = this.adapter;
    x2.g_2 glideUrl = this.request;
    retryBaseBinding.frameLayout.setVisibility(8);
    retryBaseBinding.retryButton.setVisibility(8);
    retryBaseBinding.imageView.setVisibility(0);
    j3.a_2 requestOptions;
    // With useBitmapClone set, a recycled bitmap cannot be shown, so the URL is fetched again
    // instead.
    if (NotificationHelper.useBitmapClone) {
      if (!bitmap.isRecycled()) {
        retryBaseBinding.imageView.setImageBitmap(bitmap);
        return;
      }
      // the delivered bitmap was recycled, so load the image again
      requestOptions = readsAdapter.bitmapRequest.clone().load(glideUrl).i();
    } else {
      // Without the flag, the delivered bitmap is passed through Glide again with q(480) before
      // being shown.
      requestOptions = readsAdapter.bitmapRequest.load(bitmap).q(480);
    }
    ((RequestBuilder) requestOptions).into(retryBaseBinding.imageView);
  }

  @Override
  public void m(Drawable drawable) {
  }

  @Override
  public void c(Drawable drawable) {
    // Failure work is posted to the main looper because views must be touched on the UI thread.
    new Handler(Looper.getMainLooper()).post(new c1_2(this.binding));
  }
}
