package app.bootstrap;

import android.content.Context;

import java.util.Objects;

/**
 * Serves both as builder and as source. Which fields are set depends on the constructor used.
 */
public final class DependencyGraph implements ComponentBuilder, playcore.Source {
    public final Object baseComponent;
    public Object clock;
    public Object apiKey;
    public Object requestFactory;
    public Object identifier;
    public Object settings;
    public Object networkConfig;
    public Object sessionProvider;
    public Object tokenProvider;

    public DependencyGraph(playcore.Source baseComponent, playcore.Source settings, playcore.Source clock, playcore.Source apiKey, playcore.Source requestFactory, playcore.Source identifier, playcore.Source networkConfig, playcore.Source sessionProvider, playcore.Source tokenProvider) {
      this.baseComponent = baseComponent;
      this.settings = settings;
      this.clock = clock;
      this.apiKey = apiKey;
      this.requestFactory = requestFactory;
      this.identifier = identifier;
      this.networkConfig = networkConfig;
      this.sessionProvider = sessionProvider;
      this.tokenProvider = tokenProvider;
    }

    public DependencyGraph(all_providers_package base) {
      this.baseComponent = base;
    }

    public DependencyGraph(final all_providers_package base, Context context, String requestKey, config.SessionConfig sessionConfig) {
      // The graph acts as its own settings source.
      this.settings = this;
      this.baseComponent = base;
      // Each input must be non-null. A null throws NullPointerException with "instance cannot be
      // null" before later providers are built.
      Objects.requireNonNull(context, "instance cannot be null");
      this.clock = new InstanceHolder(context);
      Objects.requireNonNull(sessionConfig, "instance cannot be null");
      this.apiKey = new InstanceHolder(sessionConfig);
      Objects.requireNonNull(requestKey, "instance cannot be null");
      this.requestFactory = new InstanceHolder(requestKey);
      InstanceProvider appProvider = base.appProvider;
      InstanceProvider indexed = new IndexedProvider(appProvider, 21);
      Object unset = CachingProvider.UNSET;
      // Derived providers are wrapped in CachingProvider unless they already are one, so none is
      // wrapped twice.
      this.identifier = !(indexed instanceof CachingProvider) ? new CachingProvider(indexed) : indexed;
      InstanceProvider settingsProvider = base.settingsProvider;
      KeyedProvider keyed = new KeyedProvider(settingsProvider, 2);
      InstanceProvider networkSource;
      if ((Object) keyed instanceof CachingProvider) {
        networkSource = keyed;
      } else {
        networkSource = new CachingProvider(keyed);
      }
      this.networkConfig = networkSource;
      InstanceProvider clockSource = (InstanceProvider) this.clock;
      InstanceProvider queueProvider = base.queueProvider;
      InstanceProvider storeProvider = base.storeProvider;
      InstanceProvider identifierSource = (InstanceProvider) this.identifier;
      FixedProvider fixed = FixedProviders.DEFAULT;
      // Order matters here. The composite reads clock, identifier and networkConfig, so those must
      // be assigned first. The aggregate below also needs sessionSource.
      CompositeProvider composite = new CompositeProvider(clockSource, queueProvider, storeProvider, identifierSource, networkSource, fixed, 7);
      InstanceProvider sessionSource;
      if ((Object) composite instanceof CachingProvider) {
        sessionSource = composite;
      } else {
        sessionSource = new CachingProvider(composite);
      }
      this.sessionProvider = sessionSource;
      InstanceProvider clockInput = (InstanceProvider) this.clock;
      InstanceProvider apiKeySource = (InstanceProvider) this.apiKey;
      InstanceProvider requestSource = (InstanceProvider) this.requestFactory;
      InstanceProvider identifierInput = (InstanceProvider) this.identifier;
      InstanceProvider networkInput = (InstanceProvider) this.networkConfig;
      InstanceProvider clockProvider = base.clockProvider;
      InstanceProvider aggregate = new AggregateProvider(clockInput, apiKeySource, requestSource, sessionSource, identifierInput, networkInput, clockProvider, 7);
      this.tokenProvider = !(aggregate instanceof CachingProvider) ? new CachingProvider(aggregate) : aggregate;
    }

    @Override
    public BuiltComponent build() {
        // build needs each field to hold the module type named in its check. A field of another
        // type makes the cast throw ClassCastException.
        BuilderChecks.requireSet((ApiKeyModule) this.apiKey, ApiKeyModule.class);
        BuilderChecks.requireSet((RequestFactoryModule) this.requestFactory, RequestFactoryModule.class);
        BuilderChecks.requireSet((KeyedReferences) this.identifier, KeyedReferences.class);
        BuilderChecks.requireSet((DispatchHolder) this.networkConfig, DispatchHolder.class);
        BuilderChecks.requireSet((ComponentContext) this.sessionProvider, ComponentContext.class);
        BuilderChecks.requireSet((ComponentList) this.tokenProvider, ComponentList.class);
        return new ComponentRegistry(
            (all_providers_package) baseComponent,
            (ComponentContext) sessionProvider,
            (ComponentList) tokenProvider, 
            new format.FormatOption(1),
            new IntOption(6),
            new media.MediaOption(4),
            new graph.GraphOption(3),
            (ApiKeyModule) apiKey,
            (RequestFactoryModule) requestFactory,
            (KeyedReferences) identifier,
            (DispatchHolder) networkConfig,
            null,
            (SettingsModule) this.settings,
            (ClockModule) this.clock
        );
    }

    @Override
    public Object get() {
      // baseComponent must be a ContextSource, and every other field must be a playcore.Source.
      Context context = ((assets.ContextSource) (playcore.Source) this.baseComponent).get();
      Object sessionState = ((playcore.Source) this.settings).get();
      Object store = ((playcore.Source) this.clock).get();
      // apiKey, sessionProvider and tokenProvider are wrapped lazily, so they are resolved only
      // when the coordinator asks for them. The other sources are read at once on every get().
      playcore.LazyValue apiKeyLazy = playcore.LazyValues.lazy((playcore.Source) this.apiKey);
      Object notifier = ((playcore.Source) this.requestFactory).get();
      Object files = ((playcore.Source) this.identifier).get();
      tasks.TaskRunner runner = (tasks.TaskRunner) ((playcore.Source) this.networkConfig).get();
      playcore.LazyValue sessionLazy = playcore.LazyValues.lazy((playcore.Source) this.sessionProvider);
      playcore.LazyValue tokenLazy = playcore.LazyValues.lazy((playcore.Source) this.tokenProvider);
      return new assets.AssetCoordinator(
          context,
          (assets.SessionState) sessionState,
          (assets.AssetStore) store,
          apiKeyLazy,
          (assets.AssetNotifier) notifier,
          (assets.AssetFiles) files,
          runner,
          sessionLazy,
          tokenLazy
      );
    }

    @Override
    public ComponentBuilder setClock(ClockModule clock) {
      // The setters replace the field and return this for chaining. Call them before build() or
      // get() to take effect.
      this.clock = clock;
      return this;
    }

    @Override
    public ComponentBuilder setSettings(SettingsModule settings) {
      this.settings = settings;
      return this;
    }
}
