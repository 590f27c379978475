/*
 * Wraps a PendingResult input with an optional scheduled timer. e describes the input and, while
 * the timer still reports a positive delay, the remaining milliseconds; it returns null once the
 * input has been cleared. f passes the input to m, cancels the timer without interrupting it, and
 * clears both references.
 */
package app.bootstrap;

import java.util.Objects;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class TimeoutFuture extends com.google.android.gms.internal.ads.e1_2 {
  public PendingResult inputFuture;

  public TimeoutFuture(PendingResult input) {
    this.inputFuture = Objects.requireNonNull(input);
  }

  @Override
  public final String e() {
    // Each field is read once into a local, so a concurrent f clearing the fields cannot change
    // them partway through this method.
    PendingResult localInputFuture = inputFuture;
    ScheduledFuture<?> timer = timeoutFuture;
    if (localInputFuture != null) {
      String message = "inputFuture=[" + localInputFuture + "]";
      if (timer != null) {
        long delay = timer.getDelay(TimeUnit.MILLISECONDS);
        if (delay > 0) {
          message += ", remaining delay=[" + delay + " ms]";
        }
      }
      return message;
    }
    return null;
  }

  @Override
  public final void f() {
    m(inputFuture);

    Future<?> localTimeoutFuture = timeoutFuture;
    if (localTimeoutFuture != null) {
      localTimeoutFuture.cancel(false);
    }
    // With the input cleared, later calls to e return null.
    inputFuture = null;
    timeoutFuture = null;
  }

  public ScheduledFuture<?> timeoutFuture;

}
