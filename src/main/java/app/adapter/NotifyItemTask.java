/*
 * A no-argument Kotlin function that asks a ReadsAdapter to rebind one row by position through
 * notifyItemChanged. It holds the adapter only weakly, so a pending call does nothing once the
 * adapter is gone.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

public final class NotifyItemTask extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
  public final WeakReference<ReadsAdapter> adapterRef;
  public final int position;

  @Override
  public Object invoke() {
    RecyclerView.Adapter adapter = this.adapterRef.get();
    if (adapter != null) {
      adapter.notifyItemChanged(this.position);
    }
    return kotlin.Unit.INSTANCE;
  }

  public NotifyItemTask(WeakReference<ReadsAdapter> weakReference, int i) {
    super(0);
    this.adapterRef = weakReference;
    this.position = i;
  }
}
