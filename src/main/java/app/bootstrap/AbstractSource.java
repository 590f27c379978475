package app.bootstrap;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Base class for {@link TimelineSource} implementations.
 */
public abstract class AbstractSource implements TimelineSource {
  public final ArrayList callers = new ArrayList<>(1);
  public final HashSet enabledCallers = new HashSet<>(1);
  public final SourceEventDispatcher eventDispatcher = new SourceEventDispatcher();
  public final DrmEventDispatcher listenerDispatcher = new DrmEventDispatcher();

  public Looper looper;
  public TimelineSnapshot timeline;
  public PlaybackOrder shuffleOrder;

  @Override
  public final void enable(SourceCaller source) {
    // enable is valid only after prepareSource has set a looper; before that it throws
    // NullPointerException.
    Objects.requireNonNull(looper);
    // onEnabled fires only when the enabled set goes from empty to non-empty. Enabling an already
    // enabled caller again does nothing.
    boolean wasDisabled = enabledCallers.isEmpty();
    enabledCallers.add(source);
    if (wasDisabled) {
      onEnabled();
    }
  }

  @Override
  public final void prepareSource(
      SourceCaller source, TransferObserver mediaTransferListener, PlaybackOrder shuffleOrder) {
    Looper looper = Looper.myLooper();
    // The condition holds only on the first prepare, or when a later prepare runs on the same
    // looper as the first.
    com.google.android.gms.internal.ads.s_2.j(this.looper == null || this.looper == looper);
    this.shuffleOrder = shuffleOrder;
    TimelineSnapshot timeline = this.timeline;
    callers.add(source);
    // The first caller is enabled directly, and prepareSourceInternal runs instead of onEnabled. A
    // later caller is enabled and given the current timeline at once. If no timeline exists yet,
    // it stays registered but not enabled and receives the timeline through refreshSourceInfo.
    if (this.looper == null) {
      this.looper = looper;
      enabledCallers.add(source);
      prepareSourceInternal(mediaTransferListener);
    } else if (timeline != null) {
      enable(source);
      source.onSourceInfoRefreshed(this, timeline);
    }
  }

  @Override
  public final void disable(SourceCaller source) {
    boolean wasEnabled = !enabledCallers.isEmpty();
    enabledCallers.remove(source);
    // onDisabled fires only when the last enabled caller leaves. Disabling a caller that was never
    // enabled does nothing.
    if (wasEnabled && enabledCallers.isEmpty()) {
      onDisabled();
    }
  }

  @Override
  public final void releaseSource(SourceCaller source) {
    callers.remove(source);
    // The last release resets looper, timeline and order, so the source can be prepared again,
    // possibly on another looper. onDisabled is not called on this path.
    if (callers.isEmpty()) {
      looper = null;
      timeline = null;
      shuffleOrder = null;
      enabledCallers.clear();
      releaseSourceInternal();
      return;
    }
    disable(source);
  }

  @Override
  public final TimelineSnapshot getInitialTimeline() {
    // No timeline is offered before preparation.
    return null;
  }

  @Override
  public final boolean isSingleWindow() {
    return true;
  }

  /** Called when the first caller prepares this source. */
  public abstract void prepareSourceInternal(
      TransferObserver mediaTransferListener);

  /** Called when the first {@link SourceCaller} is enabled. */
  public void onEnabled() {
    // Do nothing.
  }

  /** Called when the last enabled {@link SourceCaller} is disabled. */
  public void onDisabled() {
    // Do nothing.
  }

  /** Called once the last caller has released this source. */
  public abstract void releaseSourceInternal();
  
  /**
   * Stores the timeline and passes it to every caller.
   *
   * @param timeline The new {@link TimelineSnapshot}.
   */
  public final void refreshSourceInfo(TimelineSnapshot timeline) {
    this.timeline = timeline;
    List callers = this.callers;
    // Notifies every prepared caller, whether enabled or not.
    int size = callers.size();
    for (int i = 0; i < size; i++) {
      ((SourceCaller) callers.get(i)).onSourceInfoRefreshed(this, timeline);
    }
  }

  @Override
  public final void removeEventListener(SourceEventListener eventListener) {
    SourceEventDispatcher eventDispatcher = this.eventDispatcher;
    // Iterating a CopyOnWriteArrayList walks a snapshot, so removing inside the loop does not
    // throw. Every entry holding this exact listener instance is removed.
    for (SourceListenerEntry entry : (CopyOnWriteArrayList<SourceListenerEntry>) eventDispatcher.listeners) {
      if (entry.listener == eventListener) {
        eventDispatcher.listeners.remove(entry);
      }
    }
  }

  @Override
  public final void addEventListener(Handler handler, SourceEventListener eventListener) {
    eventDispatcher.listeners.add(new SourceListenerEntry(handler, eventListener));
  }

  @Override
  public final void removeDrmEventListener(DrmEventListener eventListener) {
	  DrmEventDispatcher listenerDispatcher = this.listenerDispatcher;
	  for (DrmListenerEntry entry : (CopyOnWriteArrayList<DrmListenerEntry>) listenerDispatcher.listeners) {
	    if (entry.listener == eventListener) {
	      listenerDispatcher.listeners.remove(entry);
	    }
	  }
  }

  @Override
  public final void addDrmEventListener(Handler handler, DrmEventListener eventListener) {
	  listenerDispatcher.listeners.add(new DrmListenerEntry(handler, eventListener));
  }
}
