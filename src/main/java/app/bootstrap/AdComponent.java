/*
 * Builds a graph of DependencyProvider nodes once, in the constructor, from a RenderEnvironment
 * and nine module arguments, and keeps each node in a public final field so later nodes and
 * callers can reach it. Nodes are created in dependency order: a factory is built only after every
 * field it receives has been assigned. Most shared nodes are wrapped in CachingProvider. Related
 * providers are gathered into name-keyed maps and into sets that mix single providers with
 * collection providers. The overriding getters read a few finished nodes, and createSession passes
 * this component to a new AdSessionComponent on each call.
 */
package app.bootstrap;

import events.EventModule;
import factories.MultiDependencyFactory;
import factories.SingleDependencyFactory;
import factories.TripleDependencyFactory;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import listeners.ListenerModule;
import requests.RequestContext;
import signals.SignalModule;
import util.CollectionSizes;

/**
 * Final subclass of AdComponentBase. Its state is the wired provider graph plus self and the three
 * modules the getters need, and none of it is reassigned after the constructor returns.
 */
public final class AdComponent extends AdComponentBase {
    /**
     * Refers to this same instance. createSession passes it on, and componentInstanceProvider is
     * built from it, so both hand out the component whose fields are being set up.
     */
    public final AdComponent self;

    /**
     * Returns the configuration held by the runtime module given to the constructor, not the
     * RenderEnvironment kept in the field named config; the two fields have different types.
     */
    @Override
    public final AdConfiguration getConfig() {
        return runtime.configuration;
    }

    /**
     * Scheduler source built on the context module. It is created first and is not wrapped, so
     * every factory that takes it receives this bare SchedulerFactory.
     */
    public final DependencyProvider contextSchedulerProvider;
    public final DependencyProvider loaderProvider;
    public final DependencyProvider settingsProvider;
    public final DependencyProvider adConfigurationProvider;
    public final DependencyProvider requestConfigurationProvider;
    public final DependencyProvider viewTreeProvider;
    public final DependencyProvider viewStateProvider;
    public final DependencyProvider optionsConfigurationProvider;
    public final DependencyProvider signalsSourceProvider;
    public final DependencyProvider rendererSourceProvider;
    /**
     * Map-backed provider with two entries, keyed b0_2.SIGNALS and b0_2.RENDERER, whose values are
     * signalsSourceProvider and rendererSourceProvider.
     */
    public final DependencyProvider signalSourceMap;
    public final DependencyProvider signalSourceProvider;
    public final DependencyProvider signalSourceTaskProvider;
    public final DependencyProvider signalSourceSet;
    public final DependencyProvider signalSourceBindingProvider;
    public final DependencyProvider viewabilitySignalSet;
    public final DependencyProvider viewStateValueProvider;
    public final DependencyProvider viewabilitySignalProvider;
    public final DependencyProvider combinedSignalProvider;
    public final DependencyProvider signalConfigTaskProvider;
    public final DependencyProvider signalModuleListeners;
    public final DependencyProvider timeoutSettingsProvider;
    public final DependencyProvider networkStateProvider;
    public final DependencyProvider networkMonitorProvider;
    public final DependencyProvider connectivityCheckerProvider;
    public final DependencyProvider timeoutPolicyProvider;
    public final DependencyProvider timeoutPolicyTaskProvider;
    /**
     * Set mixing two single providers with two collection providers; SignalGathererFactory reads
     * the whole set.
     */
    public final DependencyProvider signalProviderSet;
    public final DependencyProvider signalGathererProvider;
    public final DependencyProvider signalGathererTaskProvider;
    public final DependencyProvider appMeasurementNpaSetting;
    public final DependencyProvider appMeasurementSettingsMap;
    public final DependencyProvider contextModuleProvider;
    public final DependencyProvider cookieSetting;
    public final DependencyProvider renderInBrowserSetting;
    public final DependencyProvider contentUrlOptedOutSetting;
    public final DependencyProvider contentVerticalOptedOutSetting;
    public final DependencyProvider appMeasurementConsentConfigSetting;
    public final DependencyProvider inspectorGestureSetting;
    public final DependencyProvider testModeSetting;
    public final DependencyProvider policyViolationsSetting;
    public final DependencyProvider settingsMap;
    public final DependencyProvider settingsHandlerProvider;
    public final DependencyProvider requestTrackerProvider;
    public final DependencyProvider settingsValueProvider;
    public final DependencyProvider runtimeEventProvider;
    public final DependencyProvider requestConfigTaskProvider;
    public final DependencyProvider requestModuleProvider;
    public final DependencyProvider policyModuleProvider;
    public final DependencyProvider policyOptionsProvider;
    public final DependencyProvider policyOptionsTaskProvider;
    public final DependencyProvider adConfigurationTaskProvider;
    public final DependencyProvider viewStateRequestProvider;
    public final DependencyProvider adConfigurationBindingProvider;
    public final DependencyProvider signalModuleCollectionListeners;
    public final DependencyProvider runtimeListeners;
    public final DependencyProvider debugSettingsTaskProvider;
    public final DependencyProvider debugSettingsChainProvider;
    public final DependencyProvider viewHierarchyProvider;
    public final DependencyProvider viewHierarchyBindingProvider;
    public final DependencyProvider signalGathererBindingProvider;
    public final DependencyProvider executorBindingProvider;
    public final DependencyProvider executorTaskProvider;
    public final DependencyProvider contextBoundProvider;
    public final DependencyProvider parameterBundleProvider;
    public final DependencyProvider adIdParameterProvider;
    public final DependencyProvider executorParameterProvider;
    /**
     * One-element set holding the same DefaultFlagsProvider singleton that several factories also
     * receive directly.
     */
    public final DependencyProvider defaultFlagsSet;
    public final DependencyProvider flagsTaskProvider;
    public final DependencyProvider locationParameterProvider;
    public final DependencyProvider contextModuleTaskProvider;
    public final DependencyProvider flagsValueProvider;
    public final DependencyProvider contextDataProvider;
    public final DependencyProvider contextDataTaskProvider;
    public final DependencyProvider contextTaskProvider;
    public final DependencyProvider viewHierarchyTaskProvider;
    public final DependencyProvider policyModuleValueProvider;
    public final DependencyProvider clockParameterProvider;
    public final DependencyProvider contextChainProvider;
    public final DependencyProvider preferencesTaskProvider;
    public final DependencyProvider preferencesChainProvider;
    public final DependencyProvider clockTaskProvider;
    public final DependencyProvider contextAsyncProvider;
    public final DependencyProvider executorValueProvider;
    public final DependencyProvider accessibilityTaskProvider;
    public final DependencyProvider executorStateProvider;
    public final DependencyProvider renderInBrowserTaskProvider;
    public final DependencyProvider deviceInfoTaskProvider;
    public final DependencyProvider locationValueProvider;
    public final DependencyProvider extendedParameterProvider;
    public final DependencyProvider contextSignalTaskProvider;
    public final DependencyProvider loggingModuleProvider;
    public final DependencyProvider loggingValueProvider;
    public final DependencyProvider viewStateSettingsProvider;
    public final DependencyProvider audioParameterProvider;
    public final DependencyProvider debugSettingsAsyncProvider;
    public final DependencyProvider appInfoParameterProvider;
    public final DependencyProvider schedulerChainProvider;
    public final DependencyProvider deviceParameterProvider;
    public final DependencyProvider displayInfoTaskProvider;
    public final DependencyProvider contextValueProvider;
    /**
     * Set of the 34 single providers listed in the constructor, with no collection providers; only
     * signalCollectorProvider consumes it.
     */
    public final DependencyProvider signalTaskSet;
    public final DependencyProvider signalCollectorProvider;
    public final DependencyProvider renderingConfigProvider;
    public final DependencyProvider adFetcherProvider;
    public final DependencyProvider adFetcherTaskProvider;
    public final DependencyProvider adFetcherChainProvider;
    /**
     * Set passed to AdAdapterFactory, mixing five single providers with two collection providers.
     */
    public final DependencyProvider adapterListenerSet;
    public final DependencyProvider adapterProvider;
    public final DependencyProvider contextInfoProvider;
    public final DependencyProvider mediationSettingsProvider;
    public final DependencyProvider runtimeEventBindingProvider;
    /**
     * Provider built around the component itself; appOpenInterstitialRendererProvider is its only
     * consumer here.
     */
    public final DependencyProvider componentInstanceProvider;
    public final DependencyProvider cacheParameterProvider;
    public final DependencyProvider firstPartyConfigSetting;
    public final DependencyProvider requestInfoParameterProvider;
    public final DependencyProvider appOpenInterstitialRendererProvider;
    /**
     * Map-backed provider with the single key FirstPartyRendererAppOpenInterstitial.
     */
    public final DependencyProvider rendererMap;
    public final DependencyProvider rendererMapProvider;
    public final DependencyProvider renderPipelineProvider;
    public final DependencyProvider listenerBindingProvider;
    public final DependencyProvider policyOptionsAsyncProvider;
    public final DependencyProvider listenerBindingSet;
    public final DependencyProvider listenerBindingSetProvider;
    /**
     * Provider built from a literal null and passed to rendererProvider.
     */
    public final DependencyProvider emptyInstanceProvider;
    public final DependencyProvider localeInfoProvider;
    public final DependencyProvider requestSignalBundleProvider;
    public final DependencyProvider signalRequestProvider;
    public final DependencyProvider viewSignalProvider;
    public final DependencyProvider viewAnalyzerProvider;
    public final DependencyProvider signalRendererProvider;
    public final DependencyProvider signalRendererSet;
    public final DependencyProvider listenerAdapterProvider;
    public final DependencyProvider policyOptionsChainProvider;
    public final DependencyProvider signalBundleProvider;
    public final DependencyProvider eventModuleProvider;
    public final DependencyProvider adConfigurationEventProvider;
    public final DependencyProvider signalModuleEventListeners;
    public final DependencyProvider runtimeEventListeners;
    public final DependencyProvider debugSettingsEventProvider;
    public final DependencyProvider networkRequestProvider;
    public final DependencyProvider networkRequestTaskProvider;
    /**
     * Set of six single providers and two collection providers, read by eventDispatcherProvider.
     */
    public final DependencyProvider eventListenerSet;
    public final DependencyProvider eventDispatcherProvider;
    public final DependencyProvider signalPublisherProvider;
    public final DependencyProvider rendererProvider;
    /**
     * From here to rewardRuntimeListeners the fields come in event-named groups. Inside each
     * factory family the constructor inputs are identical, and only the trailing integer tells two
     * instances apart: impressionRuntimeListeners uses RuntimeListenerFactory(runtime, 0), while
     * clickRuntimeListeners uses (runtime, 8).
     */
    public final DependencyProvider impressionSignalListeners;
    public final DependencyProvider impressionRuntimeListeners;
    public final DependencyProvider impressionListenerAdapter;
    public final DependencyProvider clickSignalListeners;
    public final DependencyProvider clickRuntimeListeners;
    public final DependencyProvider clickListenerBinding;
    public final DependencyProvider clickPolicyOptionsProvider;
    public final DependencyProvider closeSignalListeners;
    public final DependencyProvider closeRuntimeListeners;
    public final DependencyProvider openRuntimeListeners;
    public final DependencyProvider openListenerForwarder;
    public final DependencyProvider openPolicyOptionsProvider;
    public final DependencyProvider loadSignalListeners;
    public final DependencyProvider loadRuntimeListeners;
    public final DependencyProvider failureRuntimeListeners;
    public final DependencyProvider leaveRuntimeListeners;
    public final DependencyProvider leaveListenerForwarder;
    public final DependencyProvider leavePolicyOptionsProvider;
    public final DependencyProvider adConfigurationLeaveProvider;
    public final DependencyProvider completionSignalListeners;
    public final DependencyProvider completionRuntimeListeners;
    public final DependencyProvider startRuntimeListeners;
    public final DependencyProvider adFetcherEventProvider;
    public final DependencyProvider pauseSignalListeners;
    public final DependencyProvider pauseRuntimeListeners;
    public final DependencyProvider pauseListenerSet;
    public final DependencyProvider pauseListenerSetProvider;
    public final DependencyProvider resumeRuntimeListeners;
    public final DependencyProvider runtimeStatusProvider;
    public final DependencyProvider videoRuntimeListeners;
    public final DependencyProvider appEventRuntimeListeners;
    public final DependencyProvider appEventListenerSet;
    public final DependencyProvider appEventListenerSetProvider;
    public final DependencyProvider adMetadataRuntimeListeners;
    public final DependencyProvider rewardRuntimeListeners;
    /**
     * Kept as a field because getConfig reads runtime.configuration and because every
     * RuntimeListenerFactory and the adapter, runtime event and status factories take it.
     */
    public final AdRuntimeModule runtime;
    /**
     * Kept because getScheduler passes it to SchedulerFactory.provide on each call.
     */
    public final AdContextModule context;
    /**
     * Kept so createSession can hand the same environment to each AdSessionComponent. The 34-entry
     * signal task list also reads two providers from it through this field.
     */
    public final RenderEnvironment config;

    /**
     * Assigns every field in dependency order. Java requires each blank final field to be assigned
     * exactly once here, and reading one by simple name before its assignment does not compile, so
     * moving a line above a field it uses breaks the build. Apart from self, config, context and
     * runtime, each field holds a provider node.
     */
    public AdComponent(RenderEnvironment config, ListenerModule listenerModule, AdRequestModule requestModule, EventModule eventModule, SignalModule signalModule, AdRuntimeModule runtime, AdContextModule context, MediationModule mediationModule, PolicyModule policyModule, LoggingModule loggingModule) {
        // Assigned first, so self already holds this instance when InstanceProvider.of(self) reads
        // it later in the constructor.
        this.self = this;
        this.config = config;
        this.context = context;
        this.runtime = runtime;
        contextSchedulerProvider = new SchedulerFactory(context);
        // Shared bindings are wrapped in a caching provider unless they already are one.
        AdLoaderFactory loader = new AdLoaderFactory(config.loaderSourceProvider, 5);
        // The cast to Object keeps the instanceof test legal in Java whatever the static type's
        // relation to CachingProvider. If the test fails, loaderProvider becomes a CachingProvider
        // around the AdLoaderFactory. Several later nodes take loaderProvider:
        // requestConfiguration, signal collector, render pipeline, cache parameter and signal
        // renderer.
        loaderProvider = (Object) loader instanceof CachingProvider ? loader : new CachingProvider(loader);
        DependencyProvider settings = SettingsProvider.INSTANCE;
        // The same guard, written with the test negated. A singleton that is already a
        // CachingProvider is stored as it is, so it is never wrapped a second time.
        settingsProvider = !(settings instanceof CachingProvider) ? new CachingProvider(settings) : settings;
        FlagProvider defaultFlags = DefaultFlagsProvider.INSTANCE;
        // Needs contextSchedulerProvider and settingsProvider already assigned. defaultFlags goes
        // in as the raw singleton here, while later code also places it in the one-element
        // defaultFlagsSet.
        DependencyProvider adConfiguration = new ConfigurationFactory(config.adConfigProvider, config.requestConfigProvider, contextSchedulerProvider, settingsProvider, defaultFlags, 6);
        adConfigurationProvider = !(adConfiguration instanceof CachingProvider) ? new CachingProvider(adConfiguration) : adConfiguration;
        // This one BackgroundExecutor singleton is the executor argument for every factory below
        // that takes the local executor. Other factories take config.executorServiceProvider or
        // config.scheduledExecutorProvider instead.
        ExecutorProvider executor = BackgroundExecutor.INSTANCE;
        // Left unwrapped. It combines app info, context, clock, scheduler, executor, flags, loader
        // and the wrapped ad configuration, and rendererProvider is its only reader.
        requestConfigurationProvider = new RequestConfigurationFactory(config.appInfoProvider, config.contextProvider, config.clockProvider, contextSchedulerProvider, executor, defaultFlags, loaderProvider, adConfigurationProvider);
        viewTreeProvider = new ViewTreeFactory(config.contextProvider);
        DependencyProvider viewState = ViewStateProvider.INSTANCE;
        viewStateProvider = !(viewState instanceof CachingProvider) ? new CachingProvider(viewState) : viewState;
        OptionsProvider defaultOptions = DefaultOptionsProvider.INSTANCE;
        // Reuses ConfigurationFactory with different inputs and a trailing 5, where
        // adConfigurationProvider passes 6. The wrapped result feeds signalSourceProvider,
        // policyOptionsProvider and the request info parameter.
        DependencyProvider optionsConfiguration = new ConfigurationFactory(config.contextProvider, viewTreeProvider, config.clockProvider, defaultOptions, viewStateProvider, 5);
        optionsConfigurationProvider = !(optionsConfiguration instanceof CachingProvider) ? new CachingProvider(optionsConfiguration) : optionsConfiguration;
        DependencyProvider signalsSource = SignalsSourceProvider.INSTANCE;
        signalsSourceProvider = !(signalsSource instanceof CachingProvider) ? new CachingProvider(signalsSource) : signalsSource;
        DependencyProvider rendererSource = RendererSourceProvider.INSTANCE;
        rendererSourceProvider = !(rendererSource instanceof CachingProvider) ? new CachingProvider(rendererSource) : rendererSource;
        // LinkedHashMap keeps insertion order, so the map sees SIGNALS before RENDERER. Its
        // capacity comes from CollectionSizes.mapCapacity for the two entries put next.
        LinkedHashMap sourceMap = new LinkedHashMap<>(CollectionSizes.mapCapacity(2));
        sourceMap.put(com.google.android.gms.internal.ads.b0_2.SIGNALS, signalsSourceProvider);
        sourceMap.put(com.google.android.gms.internal.ads.b0_2.RENDERER, rendererSourceProvider);
        signalSourceMap = new MapProvider(sourceMap);
        signalSourceProvider = new SignalSourceFactory(optionsConfigurationProvider, signalSourceMap);
        // Async task around signalSourceProvider on the shared executor. After wrapping, it enters
        // signalProviderSet on the collection side, not as a single provider.
        DependencyProvider signalSourceTask = new AsyncTaskFactory(executor, signalSourceProvider, 13);
        signalSourceTaskProvider = !(signalSourceTask instanceof CachingProvider) ? new CachingProvider(signalSourceTask) : signalSourceTask;
        // Two single signal sources and an empty collection list. Collections.emptyList is
        // immutable, so nothing can be appended to that side later.
        ArrayList signalSources = new ArrayList<>(2);
        List noSignalSourceCollections = Collections.emptyList();
        signalSources.add(PrimarySignalSource.INSTANCE);
        signalSources.add(SecondarySignalSource.INSTANCE);
        signalSourceSet = new SetProvider(signalSources, noSignalSourceCollections);
        // Binds the wrapped ad configuration to the two-source set on
        // config.executorServiceProvider rather than on the shared background executor.
        DependencyProvider signalSourceBinding = new TripleDependencyFactory(adConfigurationProvider, signalSourceSet, config.executorServiceProvider, 29);
        signalSourceBindingProvider = !(signalSourceBinding instanceof CachingProvider) ? new CachingProvider(signalSourceBinding) : signalSourceBinding;
        ArrayList viewabilitySignals = new ArrayList<>(1);
        List noViewabilityCollections = Collections.emptyList();
        viewabilitySignals.add(ViewabilitySignalSource.INSTANCE);
        viewabilitySignalSet = new SetProvider(viewabilitySignals, noViewabilityCollections);
        // First of several DerivedValueFactory nodes. The same class is later applied to settings,
        // flags, the policy module, the logging module, location, the executor and the context,
        // and each instance is told apart by its source and trailing integer, here 17.
        DependencyProvider viewStateValue = new DerivedValueFactory(viewStateProvider, 17);
        viewStateValueProvider = !(viewStateValue instanceof CachingProvider) ? new CachingProvider(viewStateValue) : viewStateValue;
        DependencyProvider viewabilitySignal = new PairedDependencyFactory(viewabilitySignalSet, viewStateValueProvider, 19);
        viewabilitySignalProvider = !(viewabilitySignal instanceof CachingProvider) ? new CachingProvider(viewabilitySignal) : viewabilitySignal;
        // Combines the signal-source binding, the executor and the viewability signal. Both
        // wrapped inputs have to exist first, so this stays after them.
        DependencyProvider combinedSignal = new TripleDependencyFactory(signalSourceBindingProvider, executor, viewabilitySignalProvider, 28);
        combinedSignalProvider = !(combinedSignal instanceof CachingProvider) ? new CachingProvider(combinedSignal) : combinedSignal;
        DependencyProvider signalConfigTask = new AsyncTaskFactory(config.signalConfigProvider, config.appInfoProvider, 15);
        signalConfigTaskProvider = !(signalConfigTask instanceof CachingProvider) ? new CachingProvider(signalConfigTask) : signalConfigTask;
        // First of several SignalModuleListenerFactory nodes over the same signalModule,
        // signalConfigTaskProvider and executor. Only the trailing integer, here 8, separates
        // them, and this one joins signalProviderSet as a collection provider.
        signalModuleListeners = new SignalModuleListenerFactory(signalModule, signalConfigTaskProvider, executor, 8);
        DependencyProvider timeoutSettings = TimeoutSettingsProvider.INSTANCE;
        timeoutSettingsProvider = !(timeoutSettings instanceof CachingProvider) ? new CachingProvider(timeoutSettings) : timeoutSettings;
        // Connectivity chain built bottom-up. Network state comes from the context; a monitor
        // combines that state with config.networkProvider; a checker combines the monitor with
        // config.timeoutProvider; then the timeout policy joins the checker with timeout settings.
        // Each step needs the previous field assigned.
        networkStateProvider = new NetworkStateFactory(config.contextProvider);
        networkMonitorProvider = new NetworkMonitorFactory(networkStateProvider, config.networkProvider);
        connectivityCheckerProvider = new ConnectivityCheckerFactory(networkMonitorProvider, config.timeoutProvider);
        timeoutPolicyProvider = new TimeoutPolicyFactory(timeoutSettingsProvider, connectivityCheckerProvider);
        DependencyProvider timeoutPolicyTask = new PairedDependencyFactory(timeoutPolicyProvider, executor, 20);
        timeoutPolicyTaskProvider = !(timeoutPolicyTask instanceof CachingProvider) ? new CachingProvider(timeoutPolicyTask) : timeoutPolicyTask;
        // Singles and collections go into separate lists, so the interleaved adds below only fix
        // order within each list. The singles end up as combinedSignalProvider then
        // timeoutPolicyTaskProvider, and the collections as signalSourceTaskProvider then
        // signalModuleListeners.
        ArrayList signalProviders = new ArrayList<>(2);
        ArrayList signalProviderCollections = new ArrayList<>(2);
        signalProviderCollections.add(signalSourceTaskProvider);
        signalProviders.add(combinedSignalProvider);
        signalProviderCollections.add(signalModuleListeners);
        signalProviders.add(timeoutPolicyTaskProvider);
        signalProviderSet = new SetProvider(signalProviders, signalProviderCollections);
        signalGathererProvider = new SignalGathererFactory(signalProviderSet);
        // Runs the gatherer with both the shared executor and config.scheduledExecutorProvider.
        // The wrapped task is reused by signalGathererBindingProvider, renderingConfigProvider,
        // renderPipelineProvider and rendererProvider.
        DependencyProvider signalGathererTask = new CompositeTaskFactory(executor, config.scheduledExecutorProvider, signalGathererProvider, 18);
        signalGathererTaskProvider = !(signalGathererTask instanceof CachingProvider) ? new CachingProvider(signalGathererTask) : signalGathererTask;
        appMeasurementNpaSetting = new SingleDependencyFactory(config.appMeasurementNpaProvider, 9);
        // One-entry map under the key setAppMeasurementNPA. It stays separate from the eight-entry
        // settingsMap and is combined with it only in SettingsHandlerFactory.
        LinkedHashMap appMeasurementSettings = new LinkedHashMap<>(CollectionSizes.mapCapacity(1));
        appMeasurementSettings.put("setAppMeasurementNPA", appMeasurementNpaSetting);
        appMeasurementSettingsMap = new MapProvider(appMeasurementSettings);
        // Ties the context module to the context provider and wraps the result. Cookie setting,
        // view hierarchy, view signals, extended and request info parameters, and both renderer
        // factories take this node.
        DependencyProvider contextModule = new ModuleBoundFactory(context, config.contextProvider);
        contextModuleProvider = !(contextModule instanceof CachingProvider) ? new CachingProvider(contextModule) : contextModule;
        cookieSetting = new SingleDependencyFactory(contextModuleProvider, 10);
        renderInBrowserSetting = new SingleDependencyFactory(config.renderInBrowserProvider, 8);
        // Of the eight handlers in settingsMap, only contentUrlOptedOutSetting is wrapped.
        // contentVerticalOptedOutSetting reads the same config.timeoutProvider with 4 instead of 3
        // and is left bare.
        DependencyProvider contentUrlOptedOut = new SingleDependencyFactory(config.timeoutProvider, 3);
        contentUrlOptedOutSetting = !(contentUrlOptedOut instanceof CachingProvider) ? new CachingProvider(contentUrlOptedOut) : contentUrlOptedOut;
        contentVerticalOptedOutSetting = new SingleDependencyFactory(config.timeoutProvider, 4);
        appMeasurementConsentConfigSetting = new SingleDependencyFactory(config.contextProvider, 7);
        // These three handlers share SingleDependencyFactory and config.debugSettingsProvider;
        // only 5, 11 and 6 distinguish them. Swapping those integers swaps which handler each
        // string key receives.
        inspectorGestureSetting = new SingleDependencyFactory(config.debugSettingsProvider, 5);
        testModeSetting = new SingleDependencyFactory(config.debugSettingsProvider, 11);
        policyViolationsSetting = new SingleDependencyFactory(config.debugSettingsProvider, 6);
        // Holds eight entries, stored under their exact strings in insertion order. Two keys end
        // in Setting rather than starting with set, and they are kept as written.
        LinkedHashMap settingHandlers = new LinkedHashMap<>(CollectionSizes.mapCapacity(8));
        settingHandlers.put("setCookie", cookieSetting);
        settingHandlers.put("setRenderInBrowser", renderInBrowserSetting);
        settingHandlers.put("contentUrlOptedOutSetting", contentUrlOptedOutSetting);
        settingHandlers.put("contentVerticalOptedOutSetting", contentVerticalOptedOutSetting);
        settingHandlers.put("setAppMeasurementConsentConfig", appMeasurementConsentConfigSetting);
        settingHandlers.put("setInspectorGesture", inspectorGestureSetting);
        settingHandlers.put("setTestMode", testModeSetting);
        settingHandlers.put("setPolicyViolations", policyViolationsSetting);
        settingsMap = new MapProvider(settingHandlers);
        settingsHandlerProvider = new SettingsHandlerFactory(appMeasurementSettingsMap, settingsMap);
        // Request tracker built from four environment providers; its only reader is
        // runtimeEventProvider.
        requestTrackerProvider = new RequestTrackerFactory(config.requestTrackerConfigProvider, config.trackerStoreProvider, config.signalsManagerProvider, config.packageInfoProvider);
        DerivedValueFactory settingsValue = new DerivedValueFactory(settingsProvider, 18);
        settingsValueProvider = (Object) settingsValue instanceof CachingProvider ? settingsValue : new CachingProvider(settingsValue);
        // Joins the runtime module with the executor service, the request tracker, the wrapped
        // settings value and the event logger. The wrapped node is passed to both
        // runtimeEventBindingProvider and renderPipelineProvider.
        DependencyProvider runtimeEvent = new RuntimeEventFactory(runtime, config.executorServiceProvider, requestTrackerProvider, settingsValueProvider, config.eventLoggerProvider);
        runtimeEventProvider = !(runtimeEvent instanceof CachingProvider) ? new CachingProvider(runtimeEvent) : runtimeEvent;
        DependencyProvider requestConfigTask = new PairedDependencyFactory(config.contextProvider, config.requestConfigProvider, 27);
        requestConfigTaskProvider = !(requestConfigTask instanceof CachingProvider) ? new CachingProvider(requestConfigTask) : requestConfigTask;
        // requestModule enters the graph here, and this node is used only as a single entry of
        // adapterListenerSet.
        requestModuleProvider = new ModuleBoundFactory(requestModule, requestConfigTaskProvider);
        // policyModule goes through InstanceProvider.ofNullable rather than straight into a
        // factory, as loggingModule does later. The resulting node feeds policyOptionsProvider and
        // policyModuleValueProvider.
        policyModuleProvider = InstanceProvider.ofNullable(policyModule);
        // policyOptionsProvider is the base for six later nodes: paired 12, async 12, chained 13,
        // chained 12, async 11 and paired 13, all on the shared executor.
        DependencyProvider policyOptions = new PairedDependencyFactory(optionsConfigurationProvider, policyModuleProvider, 14);
        policyOptionsProvider = !(policyOptions instanceof CachingProvider) ? new CachingProvider(policyOptions) : policyOptions;
        DependencyProvider policyOptionsTask = new PairedDependencyFactory(policyOptionsProvider, executor, 12);
        policyOptionsTaskProvider = !(policyOptionsTask instanceof CachingProvider) ? new CachingProvider(policyOptionsTask) : policyOptionsTask;
        // Chained task over the wrapped ad configuration and the raw config.adConfigProvider.
        // Three TripleDependencyFactory nodes pair it with the executor and
        // viewStateRequestProvider, differing only in 26, 25 and 27.
        DependencyProvider adConfigurationTask = new ChainedTaskFactory(adConfigurationProvider, config.adConfigProvider, 14);
        adConfigurationTaskProvider = !(adConfigurationTask instanceof CachingProvider) ? new CachingProvider(adConfigurationTask) : adConfigurationTask;
        DependencyProvider viewStateRequest = new CompositeTaskFactory(viewStateValueProvider, config.packageInfoProvider, config.requestConfigProvider, 3);
        viewStateRequestProvider = !(viewStateRequest instanceof CachingProvider) ? new CachingProvider(viewStateRequest) : viewStateRequest;
        DependencyProvider adConfigurationBinding = new TripleDependencyFactory(adConfigurationTaskProvider, executor, viewStateRequestProvider, 26);
        adConfigurationBindingProvider = !(adConfigurationBinding instanceof CachingProvider) ? new CachingProvider(adConfigurationBinding) : adConfigurationBinding;
        // These two collection providers feed adapterListenerSet. Their sibling listener groups
        // further down reuse the same constructors with other integers.
        signalModuleCollectionListeners = new SignalModuleListenerFactory(signalModule, signalConfigTaskProvider, executor, 1);
        runtimeListeners = new RuntimeListenerFactory(runtime, 5);
        // Trailing 0 here. The wrapped debug-settings task is then chained with 16 for the adapter
        // set and paired with 16 for the event set.
        DependencyProvider debugSettingsTask = new CompositeTaskFactory(config.debugSettingsProvider, contextSchedulerProvider, settingsProvider, 0);
        debugSettingsTaskProvider = !(debugSettingsTask instanceof CachingProvider) ? new CachingProvider(debugSettingsTask) : debugSettingsTask;
        debugSettingsChainProvider = new ChainedTaskFactory(debugSettingsTaskProvider, executor, 16);
        // Left unwrapped, yet read by viewHierarchyBindingProvider, viewHierarchyTaskProvider and
        // renderingConfigProvider.
        viewHierarchyProvider = new ViewHierarchyFactory(contextModuleProvider);
        DependencyProvider viewHierarchyBinding = new PairedDependencyFactory(contextModuleProvider, viewHierarchyProvider, 18);
        viewHierarchyBindingProvider = !(viewHierarchyBinding instanceof CachingProvider) ? new CachingProvider(viewHierarchyBinding) : viewHierarchyBinding;
        DependencyProvider signalGathererBinding = new ChainedTaskFactory(signalGathererTaskProvider, contextModuleProvider, 17);
        signalGathererBindingProvider = !(signalGathererBinding instanceof CachingProvider) ? new CachingProvider(signalGathererBinding) : signalGathererBinding;
        // The executor service, request config and scheduler form a wrapped binding. That binding
        // is paired again with the executor service into executorTaskProvider, the node that
        // contextBoundProvider and every listener binding, adapter and forwarder factory take.
        DependencyProvider executorBinding = new TripleDependencyFactory(config.executorServiceProvider, config.requestConfigProvider, contextSchedulerProvider, 11);
        executorBindingProvider = !(executorBinding instanceof CachingProvider) ? new CachingProvider(executorBinding) : executorBinding;
        PairedDependencyFactory executorTask = new PairedDependencyFactory(config.executorServiceProvider, executorBindingProvider, 1);
        executorTaskProvider = (Object) executorTask instanceof CachingProvider ? executorTask : new CachingProvider(executorTask);
        contextBoundProvider = new ContextBoundFactory(context, executorTaskProvider);
        // ParameterBundleFactory is reused with unrelated argument lists: trailing 3 here, 4 for
        // appInfoParameterProvider and 0 for signalBundleProvider.
        parameterBundleProvider = new ParameterBundleFactory(contextBoundProvider, config.webViewFactoryProvider, executorTaskProvider, requestConfigTaskProvider, contextSchedulerProvider, adConfigurationProvider, 3);
        // First RequestParameterFactory. Its siblings use 22, 23, 25, 24 and 0, each with its own
        // inputs.
        adIdParameterProvider = new RequestParameterFactory(config.adIdInfoProvider, contextSchedulerProvider, config.contextProvider, config.deviceInfoProvider, 21);
        executorParameterProvider = new PairedDependencyFactory(config.executorServiceProvider, contextSchedulerProvider, 22);
        List defaultFlagsList = new ArrayList<>(1);
        List noDefaultFlagsCollections = Collections.emptyList();
        defaultFlagsList.add(defaultFlags);
        defaultFlagsSet = new SetProvider(defaultFlagsList, noDefaultFlagsCollections);
        flagsTaskProvider = new CompositeTaskFactory(executor, config.contextProvider, defaultFlagsSet, 11);
        locationParameterProvider = new RequestParameterFactory(executor, config.locationProvider, config.permissionsProvider, config.storageProvider, 22);
        contextModuleTaskProvider = new PairedDependencyFactory(contextModuleProvider, executor, 24);
        flagsValueProvider = new DerivedValueFactory(defaultFlagsSet, 23);
        contextDataProvider = new ContextDataFactory(context);
        contextDataTaskProvider = new ChainedTaskFactory(executor, contextDataProvider, 24);
        contextTaskProvider = new AsyncTaskFactory(config.contextProvider, executor, 22);
        viewHierarchyTaskProvider = new PairedDependencyFactory(viewHierarchyProvider, viewHierarchyBindingProvider, 26);
        policyModuleValueProvider = new DerivedValueFactory(policyModuleProvider, 28);
        clockParameterProvider = new RequestParameterFactory(executor, contextSchedulerProvider, config.clockProvider, config.requestConfigProvider, 23);
        contextChainProvider = new ChainedTaskFactory(executor, config.contextProvider, 21);
        DependencyProvider preferencesTask = new CompositeTaskFactory(config.preferencesProvider, config.contextProvider, executor, 2);
        preferencesTaskProvider = !(preferencesTask instanceof CachingProvider) ? new CachingProvider(preferencesTask) : preferencesTask;
        preferencesChainProvider = new ChainedTaskFactory(preferencesTaskProvider, executor, 20);
        clockTaskProvider = new CompositeTaskFactory(executor, config.contextProvider, config.clockProvider, 13);
        contextAsyncProvider = new AsyncTaskFactory(executor, config.contextProvider, 25);
        executorValueProvider = new DerivedValueFactory(executor, 27);
        accessibilityTaskProvider = new CompositeTaskFactory(config.accessibilityProvider, executor, config.contextProvider, 12);
        // Same class and same executor source as executorValueProvider; only 26 versus 27
        // separates the two nodes.
        executorStateProvider = new DerivedValueFactory(executor, 26);
        renderInBrowserTaskProvider = new PairedDependencyFactory(executor, config.renderInBrowserProvider, 25);
        deviceInfoTaskProvider = new AsyncTaskFactory(executor, config.deviceInfoProvider, 21);
        DependencyProvider locationValue = new DerivedValueFactory(config.locationProvider, 19);
        locationValueProvider = !(locationValue instanceof CachingProvider) ? new CachingProvider(locationValue) : locationValue;
        // Takes eight inputs, among them the wrapped locationValueProvider and the raw
        // config.locationProvider. The location value must therefore be assigned first.
        extendedParameterProvider = new ExtendedParameterFactory(executor, config.scheduledExecutorProvider, defaultFlags, config.userAgentProvider, contextModuleProvider, contextSchedulerProvider, locationValueProvider, config.locationProvider, 1);
        contextSignalTaskProvider = new AsyncTaskFactory(executor, config.contextProvider, 24);
        loggingModuleProvider = InstanceProvider.ofNullable(loggingModule);
        loggingValueProvider = new DerivedValueFactory(loggingModuleProvider, 24);
        viewStateSettingsProvider = new ChainedTaskFactory(viewStateProvider, settingsProvider, 25);
        audioParameterProvider = new RequestParameterFactory(executor, config.audioProvider, contextSchedulerProvider, defaultFlags, 25);
        debugSettingsAsyncProvider = new AsyncTaskFactory(executor, config.debugSettingsProvider, 23);
        appInfoParameterProvider = new ParameterBundleFactory(executor, config.scheduledExecutorProvider, defaultFlags, contextModuleProvider, contextSchedulerProvider, config.appInfoProvider, 4);
        schedulerChainProvider = new ChainedTaskFactory(executor, contextSchedulerProvider, 23);
        deviceParameterProvider = new RequestParameterFactory(config.contextProvider, config.deviceInfoProvider, config.scheduledExecutorProvider, executor, 24);
        displayInfoTaskProvider = new CompositeTaskFactory(executor, contextSchedulerProvider, config.displayInfoProvider, 10);
        contextValueProvider = new DerivedValueFactory(config.contextProvider, 22);
        // Presized for exactly the 34 single providers added below, from parameterBundleProvider
        // to contextValueProvider. All of them go on the single side, and the collection side
        // stays empty.
        List signalTasks = new ArrayList<>(34);
        List noSignalTaskCollections = Collections.emptyList();
        signalTasks.add(parameterBundleProvider);
        signalTasks.add(adIdParameterProvider);
        signalTasks.add(executorParameterProvider);
        signalTasks.add(flagsTaskProvider);
        signalTasks.add(locationParameterProvider);
        signalTasks.add(contextModuleTaskProvider);
        signalTasks.add(flagsValueProvider);
        signalTasks.add(contextDataTaskProvider);
        signalTasks.add(contextTaskProvider);
        signalTasks.add(viewHierarchyTaskProvider);
        signalTasks.add(policyModuleValueProvider);
        signalTasks.add(clockParameterProvider);
        signalTasks.add(contextChainProvider);
        signalTasks.add(preferencesChainProvider);
        signalTasks.add(clockTaskProvider);
        // Taken straight from the environment with no local factory, as is
        // config.batterySignalProvider. this.config is the same object as the config parameter.
        signalTasks.add(this.config.adIdInfoProvider);
        signalTasks.add(contextAsyncProvider);
        signalTasks.add(this.config.batterySignalProvider);
        signalTasks.add(executorValueProvider);
        signalTasks.add(accessibilityTaskProvider);
        signalTasks.add(executorStateProvider);
        signalTasks.add(renderInBrowserTaskProvider);
        signalTasks.add(deviceInfoTaskProvider);
        signalTasks.add(extendedParameterProvider);
        signalTasks.add(contextSignalTaskProvider);
        signalTasks.add(loggingValueProvider);
        signalTasks.add(viewStateSettingsProvider);
        signalTasks.add(audioParameterProvider);
        signalTasks.add(debugSettingsAsyncProvider);
        signalTasks.add(appInfoParameterProvider);
        signalTasks.add(schedulerChainProvider);
        signalTasks.add(deviceParameterProvider);
        signalTasks.add(displayInfoTaskProvider);
        signalTasks.add(contextValueProvider);
        signalTaskSet = new SetProvider(signalTasks, noSignalTaskCollections);
        // Collects the 34-entry set on the shared executor, together with the context, loader and
        // signals manager. Its only reader is renderingConfigProvider.
        signalCollectorProvider = new SignalCollectorFactory(config.contextProvider, executor, signalTaskSet, loaderProvider, config.signalsManagerProvider);
        // Takes ten inputs: the gatherer task, clock, both view hierarchy nodes, view tree, view
        // flags, gatherer binding, timeout, view state and the signal collector. adFetcherProvider
        // and rendererProvider then reuse it.
        renderingConfigProvider = new RenderingConfigFactory(signalGathererTaskProvider, config.clockProvider, viewHierarchyProvider, viewTreeProvider, ViewFlagsProvider.INSTANCE, viewHierarchyBindingProvider, signalGathererBindingProvider, config.timeoutProvider, viewStateProvider, signalCollectorProvider);
        adFetcherProvider = new AdFetcherFactory(config.contextProvider, renderingConfigProvider, timeoutSettingsProvider, networkMonitorProvider, config.timeoutProvider);
        // The fetcher is chained twice. First comes a chained task with 19 around the fetcher,
        // then a chained task with 18 around that wrapped task. The inner wrapped task also feeds
        // adFetcherEventProvider with 20.
        DependencyProvider adFetcherTask = new ChainedTaskFactory(adFetcherProvider, config.timeoutProvider, 19);
        adFetcherTaskProvider = !(adFetcherTask instanceof CachingProvider) ? new CachingProvider(adFetcherTask) : adFetcherTask;
        DependencyProvider adFetcherChain = new ChainedTaskFactory(adFetcherTaskProvider, executor, 18);
        adFetcherChainProvider = !(adFetcherChain instanceof CachingProvider) ? new CachingProvider(adFetcherChain) : adFetcherChain;
        // Five singles and two collections, matching the presized capacities. The singles are, in
        // order, requestModuleProvider, policyOptionsTaskProvider, adConfigurationBindingProvider,
        // debugSettingsChainProvider and adFetcherChainProvider.
        List adapterListeners = new ArrayList<>(5);
        List adapterListenerCollections = new ArrayList<>(2);
        adapterListeners.add(requestModuleProvider);
        adapterListeners.add(policyOptionsTaskProvider);
        adapterListeners.add(adConfigurationBindingProvider);
        adapterListenerCollections.add(signalModuleCollectionListeners);
        adapterListenerCollections.add(runtimeListeners);
        adapterListeners.add(debugSettingsChainProvider);
        adapterListeners.add(adFetcherChainProvider);
        adapterListenerSet = new SetProvider(adapterListeners, adapterListenerCollections);
        // Binds the runtime module to the adapter set; getAdapter reads the wrapped node.
        AdAdapterFactory adapter = new AdAdapterFactory(runtime, adapterListenerSet);
        adapterProvider = (Object) adapter instanceof CachingProvider ? adapter : new CachingProvider(adapter);
        contextInfoProvider = new ContextInfoFactory(context);
        DependencyProvider mediationSettings = MediationSettingsProvider.INSTANCE;
        mediationSettingsProvider = !(mediationSettings instanceof CachingProvider) ? new CachingProvider(mediationSettings) : mediationSettings;
        // Nine provider inputs plus the trailing 3. runtimeEventProvider and contextBoundProvider
        // must already exist, and renderPipelineProvider receives the same runtimeEventProvider
        // object.
        DependencyProvider runtimeEventBinding = new MultiDependencyFactory(runtimeEventProvider, config.clockProvider, contextBoundProvider, config.webViewFactoryProvider, contextModuleProvider, contextInfoProvider, mediationSettingsProvider, config.executorServiceProvider, config.preferencesProvider, 3);
        runtimeEventBindingProvider = !(runtimeEventBinding instanceof CachingProvider) ? new CachingProvider(runtimeEventBinding) : runtimeEventBinding;
        // Stores only a provider around the component; anything that reads the component through
        // it gets this same instance.
        componentInstanceProvider = InstanceProvider.of(self);
        DependencyProvider cacheParameter = new RequestParameterFactory(config.contextProvider, config.scheduledExecutorProvider, config.cacheProvider, loaderProvider, 0);
        cacheParameterProvider = !(cacheParameter instanceof CachingProvider) ? new CachingProvider(cacheParameter) : cacheParameter;
        firstPartyConfigSetting = new SingleDependencyFactory(config.firstPartyConfigProvider, 17);
        // Takes eight inputs, including cacheParameterProvider and firstPartyConfigSetting, so
        // both must be built first. It uses ExtendedParameterFactory with 0, where
        // extendedParameterProvider uses 1.
        ExtendedParameterFactory requestInfoParameter = new ExtendedParameterFactory(RequestInfoProvider.INSTANCE, contextModuleProvider, config.preferencesProvider, cacheParameterProvider, config.clockProvider, config.rendererSettingsProvider, optionsConfigurationProvider, firstPartyConfigSetting, 0);
        requestInfoParameterProvider = (Object) requestInfoParameter instanceof CachingProvider ? requestInfoParameter : new CachingProvider(requestInfoParameter);
        appOpenInterstitialRendererProvider = new RendererFactory(componentInstanceProvider, contextModuleProvider, config.sessionProvider, requestInfoParameterProvider, contextSchedulerProvider, config.clockProvider, SystemTimeSource.INSTANCE, 4);
        // The one-entry renderer map is placed behind SingleDependencyFactory with 15 and wrapped
        // before renderPipelineProvider takes it.
        LinkedHashMap renderers = new LinkedHashMap<>(CollectionSizes.mapCapacity(1));
        renderers.put("FirstPartyRendererAppOpenInterstitial", appOpenInterstitialRendererProvider);
        rendererMap = new MapProvider(renderers);
        SingleDependencyFactory rendererMapFactory = new SingleDependencyFactory(rendererMap, 15);
        rendererMapProvider = (Object) rendererMapFactory instanceof CachingProvider ? rendererMapFactory : new CachingProvider(rendererMapFactory);
        // Takes eleven inputs, the last built being rendererMapProvider, so this cannot move above
        // the renderer map.
        renderPipelineProvider = new RenderPipelineFactory(config.contextProvider, signalGathererTaskProvider, runtimeEventProvider, adapterProvider, runtimeEventBindingProvider, config.eventLoggerProvider, rendererMapProvider, executor, config.scheduledExecutorProvider, settingsValueProvider, loaderProvider);
        listenerBindingProvider = new ListenerBindingFactory(listenerModule, executorTaskProvider, 1);
        DependencyProvider policyOptionsAsync = new AsyncTaskFactory(policyOptionsProvider, executor, 12);
        policyOptionsAsyncProvider = !(policyOptionsAsync instanceof CachingProvider) ? new CachingProvider(policyOptionsAsync) : policyOptionsAsync;
        List listenerBindings = new ArrayList<>(2);
        List noListenerBindingCollections = Collections.emptyList();
        listenerBindings.add(listenerBindingProvider);
        listenerBindings.add(policyOptionsAsyncProvider);
        listenerBindingSet = new SetProvider(listenerBindings, noListenerBindingCollections);
        // From here on, wrapping goes through CachingProvider.wrap instead of the inline
        // instanceof test. The listener set is first placed behind SingleDependencyFactory with
        // 29.
        listenerBindingSetProvider = CachingProvider.wrap(new SingleDependencyFactory(listenerBindingSet, 29));
        emptyInstanceProvider = InstanceProvider.ofNullable(null);
        localeInfoProvider = new LocaleInfoFactory(config.contextProvider);
        // Nine inputs, four of them fetched through static RenderEnvironment accessors taking
        // config rather than through its fields. The same bundle feeds signalRequestProvider and
        // viewAnalyzerProvider.
        requestSignalBundleProvider = new MultiDependencyFactory(config.contextProvider, config.sessionProvider, executor, RequestIdSource.INSTANCE, RenderEnvironment.queryInfoProviderOf(config), RenderEnvironment.sdkVersionProviderOf(config), RenderEnvironment.localeProviderOf(config), SessionIdSource.INSTANCE, RenderEnvironment.userConsentProviderOf(config), 2);
        signalRequestProvider = new SignalRequestFactory(executor, localeInfoProvider, requestSignalBundleProvider);
        viewSignalProvider = new ViewSignalFactory(contextModuleProvider);
        viewAnalyzerProvider = new ViewAnalyzerFactory(ConsentFlagsProvider.INSTANCE, executor, viewSignalProvider, requestSignalBundleProvider);
        // RendererFactory again, this time with 2 and inputs unrelated to the app-open renderer,
        // which uses 4.
        signalRendererProvider = new RendererFactory(RenderEnvironment.applicationContextProviderOf(config), contextSchedulerProvider, viewAnalyzerProvider, executor, RenderEnvironment.appStateProviderOf(config), timeoutSettingsProvider, loaderProvider, 2);
        // Built through ProviderSets.builder sized for one entry, unlike the SetProvider
        // constructors and builders elsewhere.
        ProviderSetBuilder signalRenderers = ProviderSets.builder(1);
        signalRenderers.add(signalRendererProvider);
        signalRendererSet = signalRenderers.build();
        listenerAdapterProvider = new ListenerAdapterFactory(listenerModule, executorTaskProvider, 1);
        policyOptionsChainProvider = CachingProvider.wrap(new ChainedTaskFactory(policyOptionsProvider, executor, 13));
        signalBundleProvider = CachingProvider.wrap(new ParameterBundleFactory(RenderEnvironment.applicationContextProviderOf(config), contextSchedulerProvider, RenderEnvironment.mediaSignalProviderOf(config), RenderEnvironment.storageSignalProviderOf(config), RenderEnvironment.bundleSignalProviderOf(config), RenderEnvironment.userConsentProviderOf(config), 0));
        eventModuleProvider = CachingProvider.wrap(new EventModuleFactory(eventModule, signalBundleProvider));
        adConfigurationEventProvider = CachingProvider.wrap(new TripleDependencyFactory(adConfigurationTaskProvider, executor, viewStateRequestProvider, 25));
        signalModuleEventListeners = new SignalModuleListenerFactory(signalModule, signalConfigTaskProvider, executor, 4);
        runtimeEventListeners = new RuntimeListenerFactory(runtime, 14);
        debugSettingsEventProvider = new PairedDependencyFactory(debugSettingsTaskProvider, executor, 16);
        networkRequestProvider = new NetworkRequestFactory(RenderEnvironment.applicationContextProviderOf(config), RenderEnvironment.networkSignalProviderOf(config));
        networkRequestTaskProvider = CachingProvider.wrap(new AsyncTaskFactory(networkRequestProvider, executor, 18));
        // builder(6, 2) matches the six addProvider and two addCollectionProvider calls that
        // follow.
        SetProviderBuilder eventListeners = SetProvider.builder(6, 2);
        eventListeners.addProvider(listenerAdapterProvider);
        eventListeners.addProvider(policyOptionsChainProvider);
        eventListeners.addProvider(eventModuleProvider);
        eventListeners.addProvider(adConfigurationEventProvider);
        eventListeners.addCollectionProvider(signalModuleEventListeners);
        eventListeners.addCollectionProvider(runtimeEventListeners);
        eventListeners.addProvider(debugSettingsEventProvider);
        eventListeners.addProvider(networkRequestTaskProvider);
        eventListenerSet = eventListeners.build();
        eventDispatcherProvider = new EventDispatcherFactory(eventListenerSet);
        // Combines the one-entry signal renderer set, the executor and the event dispatcher;
        // rendererProvider is its only reader.
        signalPublisherProvider = new SignalPublisherFactory(signalRendererSet, executor, eventDispatcherProvider);
        // The node getRenderer reads. Its twelve provider inputs come from many earlier branches,
        // so it must stay after signalPublisherProvider and the rest.
        rendererProvider = CachingProvider.wrap(new RendererAssemblyFactory(requestConfigurationProvider, contextSchedulerProvider, signalGathererTaskProvider, settingsHandlerProvider, renderPipelineProvider, listenerBindingSetProvider, emptyInstanceProvider, signalRequestProvider, renderingConfigProvider, executor, signalPublisherProvider, settingsValueProvider, 1));
        impressionSignalListeners = new SignalModuleListenerFactory(signalModule, signalConfigTaskProvider, executor, 2);
        impressionRuntimeListeners = new RuntimeListenerFactory(runtime, 0);
        impressionListenerAdapter = new ListenerAdapterFactory(listenerModule, executorTaskProvider, 0);
        clickSignalListeners = new SignalModuleListenerFactory(signalModule, signalConfigTaskProvider, executor, 0);
        clickRuntimeListeners = new RuntimeListenerFactory(runtime, 8);
        clickListenerBinding = new ListenerBindingFactory(listenerModule, executorTaskProvider, 0);
        clickPolicyOptionsProvider = CachingProvider.wrap(new ChainedTaskFactory(policyOptionsProvider, executor, 12));
        closeSignalListeners = new SignalModuleListenerFactory(signalModule, signalConfigTaskProvider, executor, 7);
        closeRuntimeListeners = new RuntimeListenerFactory(runtime, 7);
        openRuntimeListeners = new RuntimeListenerFactory(runtime, 13);
        openListenerForwarder = new ListenerForwarderFactory(listenerModule, executorTaskProvider, 0);
        openPolicyOptionsProvider = CachingProvider.wrap(new AsyncTaskFactory(policyOptionsProvider, executor, 11));
        loadSignalListeners = new SignalModuleListenerFactory(signalModule, signalConfigTaskProvider, executor, 6);
        loadRuntimeListeners = new RuntimeListenerFactory(runtime, 4);
        failureRuntimeListeners = new RuntimeListenerFactory(runtime, 18);
        leaveRuntimeListeners = new RuntimeListenerFactory(runtime, 16);
        leaveListenerForwarder = CachingProvider.wrap(new ListenerForwarderFactory(listenerModule, executorTaskProvider, 1));
        leavePolicyOptionsProvider = CachingProvider.wrap(new PairedDependencyFactory(policyOptionsProvider, executor, 13));
        adConfigurationLeaveProvider = CachingProvider.wrap(new TripleDependencyFactory(adConfigurationTaskProvider, executor, viewStateRequestProvider, 27));
        completionSignalListeners = new SignalModuleListenerFactory(signalModule, signalConfigTaskProvider, executor, 3);
        completionRuntimeListeners = new RuntimeListenerFactory(runtime, 9);
        startRuntimeListeners = new RuntimeListenerFactory(runtime, 1);
        adFetcherEventProvider = CachingProvider.wrap(new AsyncTaskFactory(adFetcherTaskProvider, executor, 20));
        pauseSignalListeners = new SignalModuleListenerFactory(signalModule, signalConfigTaskProvider, executor, 5);
        pauseRuntimeListeners = new RuntimeListenerFactory(runtime, 15);
        // Zero singles and two collections, matching the two addCollectionProvider calls. The
        // built set is then placed behind SingleDependencyFactory with 28 and wrapped.
        SetProviderBuilder pauseListeners = SetProvider.builder(0, 2);
        pauseListeners.addCollectionProvider(pauseSignalListeners);
        pauseListeners.addCollectionProvider(pauseRuntimeListeners);
        pauseListenerSet = pauseListeners.build();
        pauseListenerSetProvider = CachingProvider.wrap(new SingleDependencyFactory(pauseListenerSet, 28));
        resumeRuntimeListeners = new RuntimeListenerFactory(runtime, 2);
        runtimeStatusProvider = new RuntimeStatusFactory(runtime);
        videoRuntimeListeners = new RuntimeListenerFactory(runtime, 6);
        appEventRuntimeListeners = new RuntimeListenerFactory(runtime, 11);
        // Zero singles and one collection; the set is then placed behind SingleDependencyFactory
        // with 23 and wrapped.
        SetProviderBuilder appEventListeners = SetProvider.builder(0, 1);
        appEventListeners.addCollectionProvider(appEventRuntimeListeners);
        appEventListenerSet = appEventListeners.build();
        appEventListenerSetProvider = CachingProvider.wrap(new SingleDependencyFactory(appEventListenerSet, 23));
        adMetadataRuntimeListeners = new RuntimeListenerFactory(runtime, 17);
        rewardRuntimeListeners = new RuntimeListenerFactory(runtime, 3);
    }

    /**
     * Reads rendererProvider and casts. A value of another type would fail the cast with
     * ClassCastException.
     */
    @Override
    public final AdRenderer getRenderer() {
        return (AdRenderer) rendererProvider.get();
    }

    /**
     * Passes the stored environment, self and the three call arguments. The session reaches the
     * provider graph only through the component reference.
     */
    @Override
    public final SessionComponent createSession(RequestParams params, ServerResponse response, RequestContext requestContext) {
        return new AdSessionComponent(config, this.self, params, response, requestContext);
    }

    /**
     * Reads adapterProvider, which is built from the runtime module and adapterListenerSet, and
     * casts the result.
     */
    @Override
    public final AdAdapter getAdapter() {
        return (AdAdapter) adapterProvider.get();
    }

    /**
     * Reads loaderProvider, the CachingProvider around AdLoaderFactory set up first in the
     * constructor.
     */
    @Override
    public final AdLoader getLoader() {
        return (AdLoader) loaderProvider.get();
    }

    /**
     * Calls the static SchedulerFactory.provide with the context module directly, rather than
     * going through contextSchedulerProvider, the SchedulerFactory instance built on the same
     * module.
     */
    @Override
    public final TaskScheduler getScheduler() {
        return SchedulerFactory.provide(context);
    }
}
