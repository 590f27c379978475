package tasks;

import okhttp3.internal.concurrent.TaskQueue;

public abstract class Task {

  public final String name;
  public TaskQueue parent;

  public final boolean persistent;
  public long lastValue;

  public Task(String name, boolean persistent) {
    this.name = name;
    this.persistent = persistent;
    // -1 marks that no value has been computed yet.
    this.lastValue = -1;
  }

  public abstract long computeValue();

  @Override
  public String toString() {
    return name;
  }
}
