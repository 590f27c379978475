/*
 * Receives the bitmap for one ReadsAdapter image row and decides, based on
 * NotificationHelper.useBitmapClone, how it reaches the row's imageView. On success it hides
 * frameLayout and the retry button; on failure it posts a RetryViewTask for the same binding to
 * the main thread.
 */
package app.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.RequestBuilder;

import app.binding.RetryBaseBinding;
import base.NotificationHelper;

/**
 * The no-argument CustomTarget constructor asks Glide for the original size.
 */
public final class ReadsImageTarget extends CustomTarget {
  public final ReadsAdapter adapter;
  public final RetryBaseBinding binding;
  public final GlideUrl request;

  public ReadsImageTarget(RetryBaseBinding retryBaseBinding, ReadsAdapter readsAdapter, GlideUrl glideUrl) {
    this.binding = retryBaseBinding;
    this.adapter = readsAdapter;
    this.request = glideUrl;
  }

  @Override
  public void onResourceReady(Object obj, Transition transition) {
    Bitmap bitmap = (Bitmap) obj;
    Intrinsics.checkNotNullParameter(bitmap, "resource");
    RetryBaseBinding retryBaseBinding = this.binding;
    ReadsAdapter readsAdapter = this.adapter;
    GlideUrl glideUrl = this.request;
    retryBaseBinding.frameLayout.setVisibility(View.GONE);
    retryBaseBinding.retryButton.setVisibility(View.GONE);
    retryBaseBinding.imageView.setVisibility(View.VISIBLE);
    BaseRequestOptions requestOptions;
    // With the flag set, a bitmap that is not recycled goes straight into imageView.
    if (NotificationHelper.useBitmapClone) {
      if (!bitmap.isRecycled()) {
        retryBaseBinding.imageView.setImageBitmap(bitmap);
        return;
      }
      // the delivered bitmap was recycled, so load the image again
      requestOptions = readsAdapter.bitmapRequest.clone().load(glideUrl).dontAnimate();
    } else {
      // Without the flag, the delivered bitmap becomes the model of a second request bounded to
      // 480 pixels in width and height, and that request, not this target, fills imageView.
      requestOptions = readsAdapter.bitmapRequest.load(bitmap).override(480);
    }
    ((RequestBuilder) requestOptions).into(retryBaseBinding.imageView);
  }

  /**
   * Nothing is reset here; ReadsAdapter.onViewRecycled clears the image view when the row is
   * recycled.
   */
  @Override
  public void onLoadCleared(Drawable drawable) {
  }

  @Override
  public void onLoadFailed(Drawable drawable) {
    // The retry update is posted to the main looper rather than run inline.
    new Handler(Looper.getMainLooper()).post(new RetryViewTask(this.binding));
  }
}
