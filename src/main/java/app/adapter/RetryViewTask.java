package app.adapter;

import android.view.View;

import app.binding.RetryBaseBinding;

/**
 * Posted by ReadsImageTarget when a page image fails to load: hides the loading frame and shows
 * the retry button, whose click rebinds the row.
 */
public final class RetryViewTask implements Runnable {
  public final RetryBaseBinding binding;

  public RetryViewTask(RetryBaseBinding binding) {
    this.binding = binding;
  }

  /**
   * This changes view visibility, so it has to run on the main thread. That is the thread it is
   * posted to.
   */
  @Override
  public void run() {
    binding.frameLayout.setVisibility(View.GONE);
    binding.retryButton.setVisibility(View.VISIBLE);
  }
}
