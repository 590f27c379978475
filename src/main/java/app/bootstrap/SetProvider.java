/*
 * Each get wraps the source factory's set in a new ListenerSet, so callers never share a wrapper.
 */
package app.bootstrap;

import java.util.Set;

public final class SetProvider implements InstanceFactory {
  public final InstanceProvider source;

  public SetProvider(InstanceProvider source) {
    this.source = source;
  }

  @Override
  public final Object get() {
    Set elements = ((SetInstanceFactory) source).get();
    return new ListenerSet(elements);
  }
}
