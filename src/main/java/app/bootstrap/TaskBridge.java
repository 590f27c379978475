package app.bootstrap;

public final class TaskBridge {

  /** Wraps the task in a future that is completed by a listener on the task. */
  public static ListenableResult wrapTask(tasks.PendingTask task) {
    TaskFuture bridge = new TaskFuture(task);
    task.addCompletionListener(com.google.android.gms.internal.ads.d1_2.INSTANCE, new ComponentContext(bridge));
    return bridge;
  }
}
