/*
 * An abstract named unit of work that holds a cancelable flag, a parent TaskQueue and a lastValue
 * that starts at -1. Subclasses supply runOnce, and toString gives the name.
 */
package tasks;

import okhttp3.internal.concurrent.TaskQueue;

public abstract class Task {

  public final String name;
  public TaskQueue parent;

  public final boolean cancelable;
  public long lastValue;

  public Task(String name, boolean cancelable) {
    this.name = name;
    this.cancelable = cancelable;
    this.lastValue = -1;
  }

  public abstract long runOnce();

  @Override
  public String toString() {
    return name;
  }
}
