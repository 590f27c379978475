package app.bootstrap;

import android.content.Context;
import android.os.Bundle;
import android.webkit.CookieManager;

import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * Builds one of several objects from two providers; kind, fixed at construction, selects which
 * recipe get() runs. get() keeps nothing between calls, so each call reads the providers again.
 */
public final class PairedProviderFactory implements InstanceFactory {
   public final int kind;
   public final InstanceProvider first;
   public final InstanceProvider second;

   /**
    * Neither provider is checked for null. A null only fails with NullPointerException when get()
    * reaches a branch that uses it.
    */
   public PairedProviderFactory(final InstanceProvider first, final InstanceProvider second, final int kind) {
      this.kind = kind;
      // Every branch stores the same two providers, so any kind is accepted here, including 0 and
      // values above 27. The value only matters in get().
      switch(kind) {
      case 1:
         this.first = first;
         this.second = second;
         break;
      case 2:
         this.first = first;
         this.second = second;
         break;
      case 3:
         this.first = first;
         this.second = second;
         break;
      case 4:
         this.first = first;
         this.second = second;
         break;
      case 5:
         this.first = first;
         this.second = second;
         break;
      case 6:
         this.first = first;
         this.second = second;
         break;
      case 7:
         this.first = first;
         this.second = second;
         break;
      case 8:
         this.first = first;
         this.second = second;
         break;
      case 9:
         this.first = first;
         this.second = second;
         break;
      case 10:
         this.first = first;
         this.second = second;
         break;
      case 11:
         this.first = first;
         this.second = second;
         break;
      case 12:
         this.first = first;
         this.second = second;
         break;
      case 13:
         this.first = first;
         this.second = second;
         break;
      case 14:
         this.first = first;
         this.second = second;
         break;
      case 15:
         this.first = first;
         this.second = second;
         break;
      case 16:
         this.first = first;
         this.second = second;
         break;
      case 17:
         this.first = first;
         this.second = second;
         break;
      case 18:
         this.first = first;
         this.second = second;
         break;
      case 19:
         this.first = first;
         this.second = second;
         break;
      case 20:
         this.first = first;
         this.second = second;
         break;
      case 21:
         this.first = first;
         this.second = second;
         break;
      case 22:
         this.first = first;
         this.second = second;
         break;
      case 23:
         this.first = first;
         this.second = second;
         break;
      case 24:
         this.first = first;
         this.second = second;
         break;
      case 25:
         this.first = first;
         this.second = second;
         break;
      case 26:
         this.first = first;
         this.second = second;
         break;
      case 27:
         this.first = first;
         this.second = second;
         break;
      default:
         this.first = first;
         this.second = second;
      }

   }

   /**
    * Each branch casts the providers to the types its recipe needs, so a provider of the wrong
    * type fails with ClassCastException here, at get() time, not at construction.
    */
   @Override
   public final Object get() {
      // Kinds not listed below take the default branch, including 27, negative values and anything
      // above 27.
      switch(this.kind) {
      case 0: {
         // first is read before the executor check, so its provider still runs when the call then
         // fails on a null shared executor. The same order holds in the other shared-executor
         // kinds that read first.
         GatedSignalSource source = (GatedSignalSource)this.first.get();
         // A null shared executor ends the call with a NullPointerException carrying this message
         // instead of passing null on to the binding.
         ListeningExecutor executor = ExecutorHolder.EXECUTOR;
         Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
         Flag outerFlag = Flags.SIGNAL_GATE;
         config.FlagRegistry registry = config.FlagRegistry.INSTANCE;
         Set set;
         // The binding is added only when both flags are true. With either flag off the set is
         // empty but never null, so users of the set need no null check.
         if ((Boolean)registry.values.read(outerFlag)) {
            Flag innerFlag = Flags.SIGNAL_SUBGATE;
            if ((Boolean)registry.values.read(innerFlag)) {
               // Both singleton and emptySet return immutable sets, so callers cannot add to or
               // remove from the returned set.
               set = Collections.singleton(new ExecutorBinding(source, executor));
            } else {
               set = Collections.emptySet();
            }
         } else {
            set = Collections.emptySet();
         }
         Objects.requireNonNull(set, "Cannot return null from a non-@Nullable @Provides method");
         return set;
      }
      case 1: {
         // Only first and the shared executor are used, so second may be any provider for this
         // kind. Kinds 0, 4-6, 12, 13, 16, 18 and 20 also ignore second.
         ReportSource source = (ReportSource)this.first.get();
         ListeningExecutor executor = ExecutorHolder.EXECUTOR;
         Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
         return new ReportTask(source, executor);
      }
      case 2: {
         // The option is built even when the flag selects PlainClient, which does not take it.
         IntOption option = new IntOption(2);
         String value = (String)this.second.get();
         // The flag is read on every call, so one factory can return FlaggedClient on one call and
         // PlainClient on the next. A null flag value throws NullPointerException on unboxing.
         return ((Boolean)ClientFlags.USE_FLAGGED_CLIENT.value()).booleanValue() ? new FlaggedClient(option, value) : new PlainClient(value);
      }
      case 3: {
         // Here first is used as the module itself, not as a provider result. This kind and the
         // default need first to be a ContextModule, or the cast throws ClassCastException.
         Context context = ((ContextModule)this.first).context();
         ContextHelper helper = (ContextHelper)this.second.get();
         return new ContextBinding(context, helper);
      }
      case 4: {
         EventSource source = (EventSource)this.first.get();
         ListeningExecutor executor = ExecutorHolder.EXECUTOR;
         Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
         return new ExecutorBinding(source, executor);
      }
      case 5: {
         StateSource source = (StateSource)this.first.get();
         ListeningExecutor executor = ExecutorHolder.EXECUTOR;
         Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
         return new ExecutorBinding(source, executor);
      }
      case 6: {
         QuerySource source = (QuerySource)this.first.get();
         ListeningExecutor executor = ExecutorHolder.EXECUTOR;
         Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
         return new ExecutorBinding(source, executor);
      }
      case 7: {
         NetworkSource source = (NetworkSource)this.first.get();
         // Unlike the other ExecutorBinding kinds, 7 and 8 take their executor from second instead
         // of the shared one.
         Executor executor = (Executor)this.second.get();
         return new ExecutorBinding(source, executor);
      }
      case 8: {
         NetworkSource source = (NetworkSource)this.first.get();
         Executor executor = (Executor)this.second.get();
         return new ExecutorBinding(source, executor);
      }
      case 9: {
         Context context = (Context)this.first.get();
         // second is cast as the module itself, not called as a provider. Kinds 9 and 10 need it
         // to be a GraphModule.
         GraphContext graph = ((GraphModule)this.second).graph();
         // A fresh empty set is made on every call, so two bindings never share it.
         return new ContextSetBinding(context, new HashSet<>(), graph);
      }
      case 10: {
         WorkInput input = (WorkInput)this.first.get();
         GraphContext graph = ((GraphModule)this.second).graph();
         return new WorkResult(input, graph);
      }
      case 11: {
         // first is cast directly to FeedModule, and get() is called on it as that type.
         FeedBuffer buffer = ((FeedModule)this.first).get();
         OutputStore store = (OutputStore)this.second.get();
         return new OutputBinding(buffer, store);
      }
      case 12: {
         WatchSource source = (WatchSource)this.first.get();
         ListeningExecutor executor = ExecutorHolder.EXECUTOR;
         Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
         return new ExecutorBinding(source, executor);
      }
      // The recipe is the same as kind 12, and kind 8 repeats kind 7. Changing one of a pair
      // leaves its twin as it was.
      case 13: {
         WatchSource source = (WatchSource)this.first.get();
         ListeningExecutor executor = ExecutorHolder.EXECUTOR;
         Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
         return new ExecutorBinding(source, executor);
      }
      case 14: {
         JobTemplate template = (JobTemplate)this.first.get();
         PayloadTransform transform = (PayloadTransform)this.second.get();
         return new GeneratedTask(template, transform);
      }
      case 15: {
         String value = (String)this.first.get();
         PayloadTransform transform = (PayloadTransform)this.second.get();
         return new RequestTask(value, transform);
      }
      case 16: {
         QueueSource source = (QueueSource)this.first.get();
         ListeningExecutor executor = ExecutorHolder.EXECUTOR;
         Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
         return new ExecutorBinding(source, executor);
      }
      case 17: {
         // The cast checks for CookieSignal, so a provider yielding some other CookieSignalBase
         // subtype still fails. The signal's own scheduler drives the stage.
         CookieSignalBase signal = (CookieSignal)this.first.get();
         Context context = (Context)this.second.get();
         CookieManager manager = runtime.Services.INSTANCE.webViewSupport.getCookieManager(context);
         com.google.android.gms.internal.ads.b0_2 signalType = com.google.android.gms.internal.ads.b0_2.WEBVIEW_COOKIE;
         // The cookie read is bounded to one second.
         PipelineStage stage = SignalPipeline.start(new util.CookieReader(manager), signal.scheduler, signalType, signal).withTimeout(1L, TimeUnit.SECONDS);
         Class<Exception> failureType = Exception.class;
         FallbackValues fallback = FallbackValues.INSTANCE;
         // Any Exception from the stage, including the timeout, is answered through
         // FallbackFunction instead of reaching the caller.
         return stage.catching(failureType, new FallbackFunction(fallback, 0)).build();
      }
      case 18: {
         ExtraSource source = (ExtraSource)this.first.get();
         ListeningExecutor executor = ExecutorHolder.EXECUTOR;
         Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
         return new ExecutorBinding(source, executor);
      }
      case 19: {
         // Both providers are used as modules here, so first must be an ExtraConfigModule and
         // second a DeviceInfoModule. Neither is called through InstanceProvider.get().
         ExtraConfig extraConfig = ((ExtraConfigModule)this.first).get();
         util.DeviceInfo deviceInfo = ((DeviceInfoModule)this.second).get();
         return new ExtraSource(extraConfig, deviceInfo);
      }
      case 20: {
         TaskScheduler scheduler = (TaskScheduler)this.first.get();
         ListeningExecutor executor = ExecutorHolder.EXECUTOR;
         Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
         return new ScheduledSignal(scheduler, executor);
      }
      case 21: {
         ListeningExecutor executor = ExecutorHolder.EXECUTOR;
         Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
         // first is never touched for this kind. second must be a ContextModule.
         Context context = ((ContextModule)this.second).context();
         return new ContextSignal(executor, context);
      }
      case 22: {
         // first must be a TimedSignalModule whose contextSource is a ContextModule; otherwise the
         // cast throws ClassCastException.
         TimedSignalModule module = (TimedSignalModule)this.first;
         ListeningExecutor executor = ExecutorHolder.EXECUTOR;
         Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
         Context context = ((ContextModule)module.contextSource).context();
         // A new TimedSignalSource is built on every call, so no two results share one.
         TimedSignalSource source = new TimedSignalSource(executor, context);
         timing.TimeSource timeSource = (timing.TimeSource)this.second.get();
         // The timeout is read from ProviderTimeouts.TIMEOUT on each call, so a change to that
         // value applies from the next call.
         return new TimedSignal(source, (Long)ProviderTimeouts.TIMEOUT.value(), timeSource);
      }
      case 23: {
         ListeningExecutor executor = ExecutorHolder.EXECUTOR;
         Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
         // first is unused for this kind. second must be a UserAttributesModule.
         UserAttributes attributes = ((UserAttributesModule)this.second).attributes();
         return new AttributeSignal(executor, attributes);
      }
      case 24: {
         ListeningExecutor executor = ExecutorHolder.EXECUTOR;
         Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
         // extras is read from the module's request each time get() runs. second must be a
         // BundleModule.
         Bundle extras = ((BundleModule)this.second).request.extras;
         return new BundleSignal(executor, extras);
      }
      case 25: {
         String firstValue = (String)this.first.get();
         String secondValue = (String)this.second.get();
         return new PairSignal(firstValue, secondValue);
      }
      case 26: {
         ListeningExecutor executor = ExecutorHolder.EXECUTOR;
         Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
         // second must yield exactly a PlainClient, or the cast throws ClassCastException. The
         // shared executor is checked before second is read, so a null executor stops the call
         // before second's provider runs.
         PlainClient client = (PlainClient)this.second.get();
         return new ClientSignal(executor, client);
      }
      // Also serves kind 27. first must be a ContextModule.
      default: {
         Context context = ((ContextModule)this.first).context();
         ContextExtras extras = (ContextExtras)this.second.get();
         return new ContextWorkerSignal(context, extras);
      }
      }
   }
}
