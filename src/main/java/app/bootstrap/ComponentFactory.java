/*
 * Assembles a new AdComponents from eight injected providers on every get call. Most providers are
 * cast to concrete module or factory types and asked directly, so a provider of another type fails
 * at get time, not at construction. The scheduler is read from a field of the module's component,
 * and the set provider is unwrapped to its source so the raw set can be put in a new ListenerSet.
 */
package app.bootstrap;

import java.util.Set;

public final class ComponentFactory implements InstanceFactory {
  public final InstanceProvider sessionProvider;
  public final InstanceProvider configProvider;
  public final InstanceProvider pathProvider;
  public final InstanceProvider clockProvider;
  public final InstanceProvider dataProvider;
  public final InstanceProvider themeProvider;
  public final InstanceProvider crashProvider;
  public final InstanceProvider setProvider;

  public ComponentFactory(
      InstanceProvider sessionProvider,
      InstanceProvider configProvider,
      InstanceProvider pathProvider,
      InstanceProvider clockProvider,
      InstanceProvider dataProvider,
      InstanceProvider themeProvider,
      InstanceProvider crashProvider,
      InstanceProvider setProvider) {
    this.sessionProvider = sessionProvider;
    this.configProvider = configProvider;
    this.pathProvider = pathProvider;
    this.clockProvider = clockProvider;
    this.dataProvider = dataProvider;
    this.themeProvider = themeProvider;
    this.crashProvider = crashProvider;
    this.setProvider = setProvider;
  }

  @Override
  public final client.AdComponents get() {
    // Field names do not match what is read: sessionProvider yields targeting, configProvider
    // response info, pathProvider the impression tracker and clockProvider the click reporter.
    AdTargeting targeting = ((TargetingModule) sessionProvider).provide();
    AdResponseInfo responseInfo = ((ResponseInfoModule) configProvider).provide();
    ImpressionTracker impressionTracker = (ImpressionTracker) pathProvider.get();
    ClickReporter clickReporter = (ClickReporter) clockProvider.get();
    TaskScheduler scheduler = ((SchedulerModule) dataProvider).component.scheduler;
    EventEmitter emitter = ((EventEmitterFactory) themeProvider).get();
    VisibilityMonitor monitor = (VisibilityMonitor) crashProvider.get();
    Set set = ((SetInstanceFactory) ((SetProvider) setProvider).source).get();
    ListenerSet listeners = new ListenerSet(set);
    return new client.AdComponents(targeting, responseInfo, impressionTracker, clickReporter, scheduler, emitter, monitor, listeners);
  }
}
