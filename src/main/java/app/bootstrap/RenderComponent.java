/*
 * Wires a large graph of Provider objects in one constructor and exposes four entry points that
 * hand out objects built from that graph. Each final field is assigned once, mostly from providers
 * created earlier in the same constructor, from RenderEnvironment fields and accessors, or from
 * the module arguments. The order of assignments therefore follows the dependency order. Many
 * providers are wrapped in LazyProvider or SingleCheck so that one wrapper object is shared by
 * every later consumer. Signal sources feed a collector, request assembler and dispatcher whose
 * listener set backs getAdaptiveComponent, while loader, options, renderer-map, error and adapter
 * providers converge in rendererProvider2, which backs getWebViewComponent; the two create methods
 * instead return a fresh session per call.
 */
package app.bootstrap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Every binding is a public final field, so other code can read any provider directly; the
 * constructor is the only place they are set, and because they are final nothing can replace them
 * afterwards.
 */
public final class RenderComponent extends RenderBase {
    /**
     * Holds this same instance; createRendererFactory and createAdapter pass it to each new
     * session, and the renderEnvironment provider field is built from it.
     */
    public final RenderComponent createBridge;
    /**
     * The environment passed to the constructor, kept so the two session factories can hand it on
     * and so the signal source list can take two of its sources directly.
     */
    public final RenderEnvironment bindRenderer;
    /**
     * The ComponentList argument as given; the same list also feeds actionProvider and
     * eventSourceBuilder in the constructor.
     */
    public final ComponentList contextList;
    /**
     * Built first because a large share of later factories take it as an input, from the cache and
     * loader providers through the signal sources to rendererProvider2.
     */
    public final Provider makeRenderer;
    public final Provider signalsProvider;
    public final Provider scriptProvider;
    public final Provider cacheProvider;
    public final Provider loaderProvider;
    public final Provider networkHolder;
    public final Provider clockHolder;
    public final Provider settingsProvider;
    public final Provider signalsRenderer;
    public final Provider rendererSelector;
    public final Provider measurementMap;
    public final Provider adapterProvider;
    public final Provider viewProvider;
    /**
     * Name clash to watch: inside the constructor the bare name componentList is the ComponentList
     * parameter, while this.componentList is this Provider field holding two signal holders.
     * Dropping or adding a this. prefix changes which one is passed.
     */
    public final Provider componentList;
    public final Provider loaderHolder;
    public final Provider tokenProvider;
    public final Provider sessionProvider;
    public final Provider pipelineProvider;
    public final Provider dispatcherProvider;
    public final Provider trackerProvider;
    public final Provider reporterProvider;
    public final Provider timerProvider;
    public final Provider storageHolder;
    public final Provider callbackProvider;
    public final Provider bridgeProvider;
    public final Provider resolverProvider;
    public final Provider optionalProvider;
    public final Provider listHolder;
    public final Provider chainProvider;
    public final Provider mediatorProvider;
    public final Provider appMeasurementProvider;
    public final Provider measurementMapSecond;
    public final Provider cookieProvider;
    public final Provider cookieSetter;
    public final Provider renderInBrowserSetter;
    public final Provider optOutSetter;
    public final Provider verticalOptOutSetter;
    public final Provider consentSetter;
    public final Provider inspectorSetter;
    public final Provider testModeSetter;
    public final Provider policyViolationsSetter;
    public final Provider optionsMap;
    public final Provider optionsComponent;
    public final Provider requestBuilder;
    public final Provider watcherProvider;
    public final Provider requestProvider;
    public final Provider responseProvider;
    public final Provider eventProvider;
    public final Provider headerProvider;
    public final Provider headerHolder;
    public final Provider paddingProvider;
    public final Provider listenerFactory;
    public final Provider trackerRegistry;
    public final Provider filterProvider;
    public final Provider borderProvider;
    public final Provider listenerComponent;
    public final Provider listenerMap;
    public final Provider trackerRegistryHolder;
    public final Provider urlProvider;
    public final Provider shadowProvider;
    public final Provider uriProvider;
    public final Provider gradientProvider;
    public final Provider encoderProvider;
    public final Provider actionProvider;
    public final Provider actionFactory;
    public final Provider compositeProvider;
    public final Provider actionComponent;
    public final Provider componentPool;
    public final Provider actionHolder;
    public final Provider poolProvider;
    public final Provider bridgeComponent;
    public final Provider trackerOption;
    public final Provider trackerValue;
    public final Provider trackerCounter;
    public final Provider trackerTimer;
    public final Provider trackerEvent;
    public final Provider trackerListener;
    public final Provider callbackHolderAlias;
    public final Provider groupProvider;
    public final Provider rtbRenderer;
    public final Provider trackerRenderer;
    public final Provider batchProvider;
    public final Provider queueProvider;
    public final Provider nativeProvider;
    public final Provider slotProvider;
    public final Provider tagProvider;
    public final Provider markerProvider;
    public final Provider labelProvider;
    public final Provider tokenProvider2;
    public final Provider rendererSource;
    public final Provider eventList;
    public final Provider idProvider;
    public final Provider firstPartyRendererSet;
    public final Provider trackerState;
    public final Provider stateResolver;
    public final Provider inputProvider;
    public final Provider configInstance;
    public final Provider configProvider;
    public final Provider clockScriptProvider;
    public final Provider rendererStateProvider;
    public final Provider inspectorProvider;
    public final Provider mediationProvider;
    public final Provider renderTask;
    public final Provider environmentTask;
    public final Provider configTask;
    public final Provider contextTask;
    public final Provider signalSources;
    public final Provider signalCollector;
    public final Provider requestAssembler;
    public final Provider requestDispatcher;
    public final Provider dispatchProvider;
    public final Provider dispatchListener;
    public final Provider listenerSet;
    public final Provider adaptiveProvider;
    public final Provider nativeHolder;
    public final Provider trackerMapper;
    public final Provider eventHandler;
    public final Provider eventSourceBuilder;
    public final Provider classWrapper;
    public final Provider rendererProvider;
    public final Provider eventSourceProvider;
    public final Provider rendererMap2;
    /**
     * Same clash as componentList: this field is a Provider that returns this component, whereas
     * the bare name renderEnvironment in the constructor is the RenderEnvironment parameter. Lines
     * that use both forms depend on the prefix being exact.
     */
    public final Provider renderEnvironment;
    public final Provider component2;
    public final Provider recursiveRendererFactory;
    public final Provider trackerSourceBuilder;
    public final Provider rendererBridgeHelper;
    public final Provider lifecycleComponent;
    public final Provider rendererMap;
    public final Provider lifecycleHelper;
    public final Provider loadResolver;
    public final Provider optionsBinder;
    public final Provider fileProcessorHelper2;
    public final Provider jsServiceProcessor;
    public final Provider fileProcessor;
    public final Provider fileProcessorHelper;
    public final Provider fileProcessorHelper3;
    public final Provider trackerFiles;
    public final Provider fileScanner;
    public final Provider trackerSource;
    public final Provider trackerSink;
    public final Provider firstPartyFactory;
    public final Provider firstPartyRenderer;
    public final Provider rendererGroup;
    public final Provider mainRenderer;
    public final Provider firstPartyMap;
    public final Provider trackerKey;
    public final Provider classWrapper2;
    public final Provider beaconComponent;
    public final Provider errorStreamerBuilder;
    public final Provider pipelineHandlerHelper;
    public final Provider errorStreamerFactory;
    public final Provider signalsHelper;
    public final Provider dataConnector;
    public final Provider multiActionResolver;
    public final Provider lifecycleListener;
    public final Provider lifecycleComponentFactory;
    public final Provider listenerHolder;
    public final Provider adapterFactory;
    public final Provider listenerHandler;
    public final Provider contextInjector;
    public final Provider internalReporter;
    public final Provider handlerInjector;
    public final Provider cancelService;
    public final Provider reportStreamer;
    public final Provider reporterHelper;
    public final Provider adapterList;
    public final Provider adapterBuilder;
    public final Provider adapterLoader;
    public final Provider rendererProvider2;
    public final Provider publisherHandler;
    public final Provider componentHelper;
    public final Provider binaryOperator;
    public final Provider activityResultCallback;
    public final Provider componentComparator;
    public final Provider pipelineHelper;
    public final Provider headerFormatter;
    public final Provider listenerComposite;
    public final Provider healthChecker;
    public final Provider batchHelper;
    public final Provider scriptProcessor;
    public final Provider bridgeLoader;
    public final Provider keyRefresher;
    public final Provider updateHandler;
    public final Provider abortService;
    public final Provider keyExchanger;
    public final Provider wrapperService;
    public final Provider scriptProcessor2;
    public final Provider registeredServices;
    public final Provider reportForwarder;
    public final Provider updateListener;
    public final Provider abortListener;
    public final Provider scriptLoader;
    public final Provider exchangeReporter;
    public final Provider exchangeListener;
    public final Provider exchangeSet;
    public final Provider dropHelper;
    public final Provider componentListener;
    public final Provider logContainer;
    public final Provider injectorListener;
    public final Provider probeListener;
    public final Provider loadListener;
    public final Provider injectorHelper;
    public final Provider healthListener;
    public final Provider refreshListener;
    public final Provider exchanger;
    public final Provider loaderHelper;

    /**
     * Builds the whole graph in one pass. A final field read through this before its own
     * assignment is still null in Java, so each factory must be created after every field it
     * takes; moving a line above its dependencies would pass null silently rather than fail to
     * compile.
     */
    public RenderComponent(RenderEnvironment renderEnvironment, ComponentContext componentContext, ComponentList componentList, eventing.EventModule eventModule, AppFeatures appFeatures, listening.ListenerModule listenerModule, reporting.ReportModule reportModule, HandlerModule handlerModule, NativeModule nativeModule, DisplayModule displayModule, ContentModule contentModule, ConfigModule configModule) {
        this.createBridge = this;
        this.bindRenderer = renderEnvironment;
        this.contextList = componentList;
        // Kept unwrapped, so every consumer receives this factory object itself rather than a
        // LazyProvider around it.
        this.makeRenderer = new NativeConfigFactory(nativeModule);
        SignalsFactory signalsFactory = new SignalsFactory(renderEnvironment.clientInfo, 5);
        Object uninitialized = LazyProvider.UNINITIALIZED;
        // The cast to Object lets instanceof compile even when the static type could never be a
        // LazyProvider; the check then avoids wrapping a LazyProvider inside another one. The same
        // guard recurs for most wrapped providers below.
        this.signalsProvider = (Object) signalsFactory instanceof LazyProvider ? signalsFactory : new LazyProvider(signalsFactory);
        ScriptSourceFactory scriptSource = ScriptSourceHolder.INSTANCE;
        this.scriptProvider = (Object) scriptSource instanceof LazyProvider ? scriptSource : new LazyProvider(scriptSource);
        DefaultsFactory defaults = DefaultsHolder.INSTANCE;
        // The local defaults and executor are single references taken from holder INSTANCE fields,
        // so every factory below that takes them receives the same objects.
        Provider cacheFactory = new QuintFactory(renderEnvironment.appInfo, renderEnvironment.deviceInfo, this.makeRenderer, this.scriptProvider, defaults, 6);
        this.cacheProvider = cacheFactory instanceof LazyProvider ? cacheFactory : new LazyProvider(cacheFactory);
        ExecutorFactory executor = ExecutorHolder.INSTANCE;
        // Must follow both signalsProvider and cacheProvider, which it takes already wrapped; it
        // stays unwrapped itself and is read again only as the first input of rendererProvider2.
        this.loaderProvider = new LoaderFactory(renderEnvironment.sdkVersion, renderEnvironment.context, renderEnvironment.ioExecutor, this.makeRenderer, executor, defaults, this.signalsProvider, this.cacheProvider);
        this.networkHolder = new NetworkFactory(renderEnvironment.context);
        RandomFactory random = RandomHolder.INSTANCE;
        this.clockHolder = (Object) random instanceof LazyProvider ? random : new LazyProvider(random);
        ConstantFactory settingsDefaults = SettingsDefaultsHolder.INSTANCE;
        // Depends on networkHolder and clockHolder assigned just above; the resulting
        // settingsProvider is later shared by adapter selection, headerHolder, jsServiceProcessor
        // and fileProcessorHelper3.
        Provider settingsFactory = new QuintFactory(renderEnvironment.context, this.networkHolder, renderEnvironment.ioExecutor, settingsDefaults, this.clockHolder, 5);
        this.settingsProvider = settingsFactory instanceof LazyProvider ? settingsFactory : new LazyProvider(settingsFactory);
        Provider signalsRendererSource = SignalsRendererHolder.INSTANCE;
        this.signalsRenderer = signalsRendererSource instanceof LazyProvider ? signalsRendererSource : new LazyProvider(signalsRendererSource);
        Provider rendererSelectorSource = RendererSelectorHolder.INSTANCE;
        this.rendererSelector = rendererSelectorSource instanceof LazyProvider ? rendererSelectorSource : new LazyProvider(rendererSelectorSource);
        int mapMarker = MapFactory.marker;
        // Sized for the two puts that follow; a LinkedHashMap keeps insertion order, so the
        // signals entry precedes the renderer selector entry when the map is iterated.
        LinkedHashMap linkedHashMap = new LinkedHashMap<>(util.Maps.capacity(2));
        linkedHashMap.put(com.google.android.gms.internal.ads.b0_2.SIGNALS, this.signalsRenderer);
        linkedHashMap.put(com.google.android.gms.internal.ads.b0_2.RENDERER, this.rendererSelector);
        this.measurementMap = new MapFactory(linkedHashMap);
        // Combines settings with the two-entry map; viewProvider then pairs it with the shared
        // executor and becomes one of the entries of listHolder further down.
        this.adapterProvider = new AdapterSelectionFactory(this.settingsProvider, this.measurementMap);
        Provider viewFactory = new DualFactory(executor, this.adapterProvider, 13);
        this.viewProvider = viewFactory instanceof LazyProvider ? viewFactory : new LazyProvider(viewFactory);
        int listMarker = ListFactory.marker;
        // Both holder instances go into the first list passed to ListFactory and the second list
        // is empty.
        List arrayList = new ArrayList<>(2);
        List emptyList = Collections.emptyList();
        arrayList.add(AdapterSignalHolder.INSTANCE);
        arrayList.add(CacheSignalHolder.INSTANCE);
        this.componentList = new ListFactory(arrayList, emptyList);
        // Uses this.componentList, the provider field assigned on the previous line, not the
        // constructor parameter of the same name; with the scheduler it forms loaderHolder.
        Provider loaderFactory = new factories.TernaryFactory(this.cacheProvider, this.componentList, renderEnvironment.scheduler, 29);
        this.loaderHolder = loaderFactory instanceof LazyProvider ? loaderFactory : new LazyProvider(loaderFactory);
        List arrayList2 = new ArrayList<>(1);
        List emptyList2 = Collections.emptyList();
        arrayList2.add(TokenSignalHolder.INSTANCE);
        this.tokenProvider = new ListFactory(arrayList2, emptyList2);
        // sessionProvider derives from clockHolder alone; it is shared by pipelineProvider here
        // and by trackerRegistry further down.
        Provider sessionFactory = new SingleFactory(this.clockHolder, 17);
        this.sessionProvider = sessionFactory instanceof LazyProvider ? sessionFactory : new LazyProvider(sessionFactory);
        Provider pipelineFactory = new PairFactory(this.tokenProvider, this.sessionProvider, 19);
        this.pipelineProvider = pipelineFactory instanceof LazyProvider ? pipelineFactory : new LazyProvider(pipelineFactory);
        // dispatcherProvider ends a short chain: cache and signal holders feed loaderHolder, token
        // signals and the clock-based session feed pipelineProvider, and both join here on the
        // shared executor.
        Provider dispatcherFactory = new factories.TernaryFactory(this.loaderHolder, executor, this.pipelineProvider, 28);
        this.dispatcherProvider = dispatcherFactory instanceof LazyProvider ? dispatcherFactory : new LazyProvider(dispatcherFactory);
        Provider trackerFactory = new DualFactory(renderEnvironment.userAgent, renderEnvironment.sdkVersion, 15);
        this.trackerProvider = trackerFactory instanceof LazyProvider ? trackerFactory : new LazyProvider(trackerFactory);
        // The first of several ReportSetFactory providers built from the same module, tracker
        // provider and executor; across this constructor their trailing integers take each value
        // from 0 through 8 exactly once, which is what tells them apart.
        this.reporterProvider = new ReportSetFactory(reportModule, this.trackerProvider, executor, 8);
        StaticFactory timer = TimerHolder.INSTANCE;
        this.timerProvider = (Object) timer instanceof LazyProvider ? timer : new LazyProvider(timer);
        this.storageHolder = new StorageFactory(renderEnvironment.context);
        // Storage wiring must run in this order: the context-based storage holder, then callbacks
        // over it and environment storage, then the bridge adding preferences, then the resolver
        // adding the timer; each step reads the field set by the one before.
        this.callbackProvider = new CallbackFactory(this.storageHolder, renderEnvironment.storage);
        this.bridgeProvider = new BridgeFactory(this.callbackProvider, renderEnvironment.preferences);
        this.resolverProvider = new ResolverFactory(this.timerProvider, this.bridgeProvider);
        Provider optionalFactory = new PairFactory(this.resolverProvider, executor, 20);
        this.optionalProvider = optionalFactory instanceof LazyProvider ? optionalFactory : new LazyProvider(optionalFactory);
        // The two lists are filled in interleaved order, yet each ends fixed: dispatcherProvider
        // then optionalProvider in the first, viewProvider then reporterProvider in the second.
        // Swapping add calls between lists or within one changes what ListFactory receives.
        List arrayList3 = new ArrayList<>(2);
        List arrayList4 = new ArrayList<>(2);
        arrayList4.add(this.viewProvider);
        arrayList3.add(this.dispatcherProvider);
        arrayList4.add(this.reporterProvider);
        arrayList3.add(this.optionalProvider);
        this.listHolder = new ListFactory(arrayList3, arrayList4);
        this.chainProvider = new ChainFactory(this.listHolder);
        // mediatorProvider runs the chain over listHolder with the executor and time source; it is
        // one of the most shared providers, later passed to uriProvider, requestAssembler, both
        // RendererAdapterFactory instances, rendererGroup and rendererProvider2.
        TriFactory mediatorFactory = new TriFactory(executor, renderEnvironment.timeSource, this.chainProvider, 18);
        this.mediatorProvider = (Object) mediatorFactory instanceof LazyProvider ? mediatorFactory : new LazyProvider(mediatorFactory);
        this.appMeasurementProvider = new factories.UnaryFactory(renderEnvironment.appMeasurementNpa, 9);
        // Sized for one entry; this single setAppMeasurementNPA map becomes the first of the two
        // maps handed to optionsComponent, the eight-entry setter map below being the second.
        LinkedHashMap measurementEntries = new LinkedHashMap<>(util.Maps.capacity(1));
        measurementEntries.put("setAppMeasurementNPA", this.appMeasurementProvider);
        this.measurementMapSecond = new MapFactory(measurementEntries);
        // Wrapped once here and then shared by many consumers further down, including the cookie
        // setter, URL, shadow, URI, action, tracker, mediation, event and file-processing
        // providers, so all of them receive the same wrapper object.
        ModuleBindingFactory cookieFactory = new ModuleBindingFactory(nativeModule, renderEnvironment.context);
        this.cookieProvider = (Object) cookieFactory instanceof LazyProvider ? cookieFactory : new LazyProvider(cookieFactory);
        this.cookieSetter = new factories.UnaryFactory(this.cookieProvider, 10);
        this.renderInBrowserSetter = new factories.UnaryFactory(renderEnvironment.renderInBrowser, 8);
        // Of the setters in this group only the URL opt-out one is wrapped in LazyProvider; the
        // others stay bare UnaryFactory objects even where they read the same preferences or debug
        // settings.
        Provider optOutFactory = new factories.UnaryFactory(renderEnvironment.preferences, 3);
        this.optOutSetter = optOutFactory instanceof LazyProvider ? optOutFactory : new LazyProvider(optOutFactory);
        this.verticalOptOutSetter = new factories.UnaryFactory(renderEnvironment.preferences, 4);
        this.consentSetter = new factories.UnaryFactory(renderEnvironment.context, 7);
        this.inspectorSetter = new factories.UnaryFactory(renderEnvironment.debugSettings, 5);
        this.testModeSetter = new factories.UnaryFactory(renderEnvironment.debugSettings, 11);
        this.policyViolationsSetter = new factories.UnaryFactory(renderEnvironment.debugSettings, 6);
        // Capacity matches the eight puts below. The string keys index the setters, and insertion
        // order is the iteration order of the map.
        LinkedHashMap linkedHashMap2 = new LinkedHashMap<>(util.Maps.capacity(8));
        linkedHashMap2.put("setCookie", this.cookieSetter);
        linkedHashMap2.put("setRenderInBrowser", this.renderInBrowserSetter);
        linkedHashMap2.put("contentUrlOptedOutSetting", this.optOutSetter);
        linkedHashMap2.put("contentVerticalOptedOutSetting", this.verticalOptOutSetter);
        linkedHashMap2.put("setAppMeasurementConsentConfig", this.consentSetter);
        linkedHashMap2.put("setInspectorGesture", this.inspectorSetter);
        linkedHashMap2.put("setTestMode", this.testModeSetter);
        linkedHashMap2.put("setPolicyViolations", this.policyViolationsSetter);
        this.optionsMap = new MapFactory(linkedHashMap2);
        // Merges the measurement map and the setter map; the result is read again only as an input
        // to rendererProvider2.
        this.optionsComponent = new OptionsFactory(this.measurementMapSecond, this.optionsMap);
        this.requestBuilder = new RequestBuilderFactory(renderEnvironment.requestConfig, renderEnvironment.adRequest, renderEnvironment.connectivity, renderEnvironment.clock);
        SingleFactory watcherFactory = new SingleFactory(this.scriptProvider, 18);
        // watcherProvider, built from scriptProvider, is shared by requestProvider, rendererGroup
        // and rendererProvider2, so all three receive the same wrapper.
        this.watcherProvider = (Object) watcherFactory instanceof LazyProvider ? watcherFactory : new LazyProvider(watcherFactory);
        // requestProvider needs requestBuilder and watcherProvider from the lines above; it is
        // later read by eventHandler and rendererGroup.
        Provider requestFactory = new RequestFactory(handlerModule, renderEnvironment.scheduler, this.requestBuilder, this.watcherProvider, renderEnvironment.eventBus);
        this.requestProvider = requestFactory instanceof LazyProvider ? requestFactory : new LazyProvider(requestFactory);
        PairFactory responseFactory = new PairFactory(renderEnvironment.context, renderEnvironment.deviceInfo, 27);
        this.responseProvider = (Object) responseFactory instanceof LazyProvider ? responseFactory : new LazyProvider(responseFactory);
        this.eventProvider = new ModuleBindingFactory(appFeatures, this.responseProvider);
        // contentModule goes through ofNullable, as configModule does further down, whereas the
        // component itself is wrapped with of at the renderEnvironment field.
        this.headerProvider = InstanceProvider.ofNullable(contentModule);
        // headerHolder is the shared base for six executor-bound providers that differ only in
        // factory class or trailing integer: paddingProvider, firstPartyMap, listenerHolder,
        // headerFormatter, scriptProcessor and scriptProcessor2.
        Provider headerFactory = new PairFactory(this.settingsProvider, this.headerProvider, 14);
        this.headerHolder = headerFactory instanceof LazyProvider ? headerFactory : new LazyProvider(headerFactory);
        Provider paddingFactory = new PairFactory(this.headerHolder, executor, 12);
        this.paddingProvider = paddingFactory instanceof LazyProvider ? paddingFactory : new LazyProvider(paddingFactory);
        Provider listenerSource = new BiFactory(this.cacheProvider, renderEnvironment.appInfo, 14);
        this.listenerFactory = listenerSource instanceof LazyProvider ? listenerSource : new LazyProvider(listenerSource);
        Provider registryFactory = new TriFactory(this.sessionProvider, renderEnvironment.clock, renderEnvironment.deviceInfo, 3);
        this.trackerRegistry = registryFactory instanceof LazyProvider ? registryFactory : new LazyProvider(registryFactory);
        // filterProvider, contextInjector and registeredServices are all TernaryFactory over
        // listenerFactory, the executor and trackerRegistry, with trailing integers 26, 25 and 27;
        // keep all three inputs in the same order if one changes.
        Provider filterFactory = new factories.TernaryFactory(this.listenerFactory, executor, this.trackerRegistry, 26);
        this.filterProvider = filterFactory instanceof LazyProvider ? filterFactory : new LazyProvider(filterFactory);
        // Another ReportSetFactory on the same inputs as reporterProvider, here with trailing
        // integer 1; it enters listenerSet through addProvider.
        this.borderProvider = new ReportSetFactory(reportModule, this.trackerProvider, executor, 1);
        this.listenerComponent = new HandlerSetFactory(handlerModule, 5);
        Provider listenerMapFactory = new TriFactory(renderEnvironment.debugSettings, this.makeRenderer, this.scriptProvider, 0);
        // listenerMap feeds three providers paired with the executor under the same trailing
        // integer 16 but different factory classes: trackerRegistryHolder, cancelService and
        // injectorHelper.
        this.listenerMap = listenerMapFactory instanceof LazyProvider ? listenerMapFactory : new LazyProvider(listenerMapFactory);
        this.trackerRegistryHolder = new BiFactory(this.listenerMap, executor, 16);
        // URL, shadow and URI providers all hang off cookieProvider: urlProvider wraps it,
        // shadowProvider pairs it with urlProvider, and uriProvider pairs mediatorProvider with
        // it; all three later reach requestAssembler.
        this.urlProvider = new UrlFactory(this.cookieProvider);
        PairFactory shadowFactory = new PairFactory(this.cookieProvider, this.urlProvider, 18);
        this.shadowProvider = (Object) shadowFactory instanceof LazyProvider ? shadowFactory : new LazyProvider(shadowFactory);
        BiFactory uriFactory = new BiFactory(this.mediatorProvider, this.cookieProvider, 17);
        this.uriProvider = (Object) uriFactory instanceof LazyProvider ? uriFactory : new LazyProvider(uriFactory);
        // The first of the providers that become entries of the signal source list assembled
        // below.
        this.gradientProvider = new QuadFactory(executor, this.makeRenderer, this.shadowProvider, renderEnvironment.preferences, 27);
        this.encoderProvider = new EncoderFactory(componentContext);
        // Takes the bare componentList, meaning the ComponentList parameter; actionProvider is
        // also handed to firstPartyRenderer much further down.
        this.actionProvider = new ActionSourceFactory(componentList);
        this.actionFactory = new SingleFactory(this.actionProvider, 7);
        // compositeProvider gets defaults in its first list and actionFactory in its second; it is
        // shared by actionComponent, trackerCounter and trackerListener.
        List arrayList5 = new ArrayList<>(1);
        List arrayList6 = new ArrayList<>(1);
        arrayList6.add(this.actionFactory);
        arrayList5.add(defaults);
        this.compositeProvider = new ListFactory(arrayList5, arrayList6);
        this.actionComponent = new QuadFactory(executor, this.encoderProvider, this.cookieProvider, this.compositeProvider, 26);
        Provider poolFactory = new factories.TernaryFactory(renderEnvironment.scheduler, renderEnvironment.deviceInfo, this.makeRenderer, 11);
        this.componentPool = poolFactory instanceof LazyProvider ? poolFactory : new LazyProvider(poolFactory);
        Provider actionHolderFactory = new PairFactory(renderEnvironment.scheduler, this.componentPool, 1);
        // actionHolder derives from componentPool on the scheduler and is shared by poolProvider,
        // bridgeComponent and six event-module factories built near the end of the constructor.
        this.actionHolder = actionHolderFactory instanceof LazyProvider ? actionHolderFactory : new LazyProvider(actionHolderFactory);
        this.poolProvider = new PoolFactory(nativeModule, this.actionHolder);
        this.bridgeComponent = new HexFactory(this.poolProvider, renderEnvironment.windowManager, this.actionHolder, this.responseProvider, this.makeRenderer, this.cacheProvider, 3);
        // Most providers from here through contextTask are built to be entries of the signal
        // source list; the few that are not, such as callbackHolderAlias, slotProvider,
        // trackerState and configInstance, are inputs to entries.
        this.trackerOption = new QuadFactory(renderEnvironment.signalCollectorSource, this.makeRenderer, renderEnvironment.context, renderEnvironment.logger, 21);
        this.trackerValue = new PairFactory(renderEnvironment.scheduler, this.makeRenderer, 22);
        this.trackerCounter = new TriFactory(executor, renderEnvironment.context, this.compositeProvider, 11);
        this.trackerTimer = new QuadFactory(executor, renderEnvironment.threadPool, renderEnvironment.packageInfo, renderEnvironment.locationSource, 22);
        this.trackerEvent = new PairFactory(this.cookieProvider, executor, 24);
        this.trackerListener = new SingleFactory(this.compositeProvider, 23);
        this.callbackHolderAlias = new CallbackHolderFactory(nativeModule);
        this.groupProvider = new BiFactory(executor, this.callbackHolderAlias, 24);
        this.rtbRenderer = new DualFactory(renderEnvironment.context, executor, 22);
        this.trackerRenderer = new PairFactory(this.urlProvider, this.shadowProvider, 26);
        this.batchProvider = new SingleFactory(this.headerProvider, 28);
        this.queueProvider = new QuadFactory(executor, this.makeRenderer, renderEnvironment.ioExecutor, renderEnvironment.deviceInfo, 23);
        this.nativeProvider = new BiFactory(executor, renderEnvironment.context, 21);
        Provider slotFactory = new TriFactory(renderEnvironment.cacheDir, renderEnvironment.context, executor, 2);
        // slotProvider is wrapped because tagProvider reads it; slotProvider itself is not an
        // entry of the signal source list.
        this.slotProvider = slotFactory instanceof LazyProvider ? slotFactory : new LazyProvider(slotFactory);
        this.tagProvider = new BiFactory(this.slotProvider, executor, 20);
        this.markerProvider = new TriFactory(executor, renderEnvironment.context, renderEnvironment.ioExecutor, 13);
        this.labelProvider = new DualFactory(executor, renderEnvironment.context, 25);
        this.tokenProvider2 = new SingleFactory(executor, 27);
        this.rendererSource = new TriFactory(renderEnvironment.installId, executor, renderEnvironment.context, 12);
        this.eventList = new SingleFactory(executor, 26);
        this.idProvider = new PairFactory(executor, renderEnvironment.renderInBrowser, 25);
        this.firstPartyRendererSet = new DualFactory(executor, renderEnvironment.logger, 21);
        SingleFactory stateFactory = new SingleFactory(renderEnvironment.threadPool, 19);
        // trackerState is wrapped and shared by stateResolver here and by trackerSourceBuilder,
        // which feeds the RtbRendererNative adapter.
        this.trackerState = (Object) stateFactory instanceof LazyProvider ? stateFactory : new LazyProvider(stateFactory);
        this.stateResolver = new OctFactory(executor, renderEnvironment.timeSource, defaults, renderEnvironment.uiHandler, this.cookieProvider, this.makeRenderer, this.trackerState, renderEnvironment.threadPool, 1);
        this.inputProvider = new DualFactory(executor, renderEnvironment.context, 24);
        // configInstance wraps the possibly absent configModule the same way headerProvider wraps
        // contentModule, and configProvider is the signal source built over it.
        this.configInstance = InstanceProvider.ofNullable(configModule);
        this.configProvider = new SingleFactory(this.configInstance, 24);
        this.clockScriptProvider = new BiFactory(this.clockHolder, this.scriptProvider, 25);
        this.rendererStateProvider = new QuadFactory(executor, renderEnvironment.sessionState, this.makeRenderer, defaults, 25);
        this.inspectorProvider = new DualFactory(executor, renderEnvironment.debugSettings, 23);
        this.mediationProvider = new HexFactory(executor, renderEnvironment.timeSource, defaults, this.cookieProvider, this.makeRenderer, renderEnvironment.sdkVersion, 4);
        this.renderTask = new BiFactory(executor, this.makeRenderer, 23);
        this.environmentTask = new QuadFactory(renderEnvironment.context, renderEnvironment.logger, renderEnvironment.timeSource, executor, 24);
        this.configTask = new TriFactory(executor, this.makeRenderer, renderEnvironment.backgroundExecutor, 10);
        this.contextTask = new SingleFactory(renderEnvironment.context, 22);
        // Sized for exactly 36 entries, the number of add calls that follow. Two entries,
        // signalCollectorSource and consentSource, come straight from the environment rather than
        // from providers built here, and the second list handed to ListFactory is empty.
        List arrayList7 = new ArrayList<>(36);
        List emptyList3 = Collections.emptyList();
        arrayList7.add(this.gradientProvider);
        arrayList7.add(this.actionComponent);
        arrayList7.add(this.bridgeComponent);
        arrayList7.add(this.trackerOption);
        arrayList7.add(this.trackerValue);
        arrayList7.add(this.trackerCounter);
        arrayList7.add(this.trackerTimer);
        arrayList7.add(this.trackerEvent);
        arrayList7.add(this.trackerListener);
        arrayList7.add(this.groupProvider);
        arrayList7.add(this.rtbRenderer);
        arrayList7.add(this.trackerRenderer);
        arrayList7.add(this.batchProvider);
        arrayList7.add(this.queueProvider);
        arrayList7.add(this.nativeProvider);
        arrayList7.add(this.tagProvider);
        arrayList7.add(this.markerProvider);
        arrayList7.add(this.bindRenderer.signalCollectorSource);
        arrayList7.add(this.labelProvider);
        arrayList7.add(this.bindRenderer.consentSource);
        arrayList7.add(this.tokenProvider2);
        arrayList7.add(this.rendererSource);
        arrayList7.add(this.eventList);
        arrayList7.add(this.idProvider);
        arrayList7.add(this.firstPartyRendererSet);
        arrayList7.add(this.stateResolver);
        arrayList7.add(this.inputProvider);
        arrayList7.add(this.configProvider);
        arrayList7.add(this.clockScriptProvider);
        arrayList7.add(this.rendererStateProvider);
        arrayList7.add(this.inspectorProvider);
        arrayList7.add(this.mediationProvider);
        arrayList7.add(this.renderTask);
        arrayList7.add(this.environmentTask);
        arrayList7.add(this.configTask);
        arrayList7.add(this.contextTask);
        this.signalSources = new ListFactory(arrayList7, emptyList3);
        // From here the constructor reads the environment through static RenderEnvironment
        // accessors applied to the same parameter instead of its fields. The collector joins the
        // full signal source list with signalsProvider.
        this.signalCollector = new SignalCollectorFactory(RenderEnvironment.appContext(renderEnvironment), executor, this.signalSources, this.signalsProvider, RenderEnvironment.versionInfo(renderEnvironment));
        // Must follow every provider it lists, ending with signalCollector; requestAssembler is
        // then shared by requestDispatcher and rendererProvider2.
        this.requestAssembler = new RequestAssemblerFactory(this.mediatorProvider, RenderEnvironment.workerExecutor(renderEnvironment), this.urlProvider, this.networkHolder, AssemblerDefaultsHolder.INSTANCE, this.shadowProvider, this.uriProvider, RenderEnvironment.clockOf(renderEnvironment), this.clockHolder, this.signalCollector);
        this.requestDispatcher = new RequestDispatcherFactory(RenderEnvironment.appContext(renderEnvironment), this.requestAssembler, this.timerProvider, this.callbackProvider, RenderEnvironment.clockOf(renderEnvironment));
        // dispatchProvider is wrapped with LazyProvider.of and shared by dispatchListener and,
        // near the end, scriptLoader.
        this.dispatchProvider = LazyProvider.of(new BiFactory(this.requestDispatcher, RenderEnvironment.clockOf(renderEnvironment), 19));
        this.dispatchListener = LazyProvider.of(new BiFactory(this.dispatchProvider, executor, 18));
        // Sizes 5 and 2 match the five add calls and two addProvider calls that follow; the
        // addProvider entries are the ReportSetFactory and HandlerSetFactory providers, the same
        // split seen in the adapter, exchange and refresh builders.
        ComponentList listenerBuilder = ListFactory.builder(5, 2);
        listenerBuilder.add(this.eventProvider);
        listenerBuilder.add(this.paddingProvider);
        listenerBuilder.add(this.filterProvider);
        listenerBuilder.addProvider(this.borderProvider);
        listenerBuilder.addProvider(this.listenerComponent);
        listenerBuilder.add(this.trackerRegistryHolder);
        listenerBuilder.add(this.dispatchListener);
        this.listenerSet = listenerBuilder.build();
        // adaptiveProvider is the end of the signal and request path: listenerSet, which includes
        // dispatchListener, goes into AdaptiveFactory, and getAdaptiveComponent reads this field.
        this.adaptiveProvider = LazyProvider.of(new AdaptiveFactory(handlerModule, this.listenerSet));
        this.nativeHolder = new NativeHolderFactory(nativeModule);
        this.trackerMapper = LazyProvider.of(TrackerMapperHolder.INSTANCE);
        this.eventHandler = LazyProvider.of(new factories.WideFactory(this.requestProvider, RenderEnvironment.workerExecutor(renderEnvironment), this.poolProvider, RenderEnvironment.mainHandler(renderEnvironment), this.cookieProvider, this.nativeHolder, this.trackerMapper, RenderEnvironment.serialExecutor(renderEnvironment), RenderEnvironment.flagsOf(renderEnvironment), 3));
        this.eventSourceBuilder = new EventSourceFactory(componentList);
        this.classWrapper = new ClassWrapperFactory(nativeModule);
        this.rendererProvider = new RendererFactory(handlerModule);
        // eventSourceProvider is stored under the key RecursiveRendererNative; eventSourceBuilder,
        // classWrapper and rendererProvider are reused by firstPartyFactory further down.
        this.eventSourceProvider = new QuadFactory(RenderEnvironment.rendererRegistry(renderEnvironment), this.eventSourceBuilder, this.classWrapper, this.rendererProvider, 17);
        MapBuilder recursiveBuilder = MapFactory.builder(1);
        recursiveBuilder.put("RecursiveRendererNative", this.eventSourceProvider);
        this.rendererMap2 = recursiveBuilder.build();
        // Reassigns nothing in the environment; this field is a provider of this component built
        // from createBridge, passed to component2, rendererBridgeHelper and trackerSource, which
        // gives those factories access to this component.
        this.renderEnvironment = InstanceProvider.of(this.createBridge);
        this.component2 = new TriFactory(this.cookieProvider, this.renderEnvironment, RenderEnvironment.adRequestOf(renderEnvironment), 5);
        // The two RendererAdapterFactory instances share mediatorProvider and the view finder but
        // differ in their last two inputs: the third-party loader with component2 here, and
        // trackerSourceBuilder with rendererBridgeHelper for the second.
        this.recursiveRendererFactory = new RendererAdapterFactory(this.mediatorProvider, RenderEnvironment.viewFinder(renderEnvironment), RenderEnvironment.thirdPartyLoader(renderEnvironment), this.component2);
        this.trackerSourceBuilder = new TrackerSourceFactory(this.trackerState);
        this.rendererBridgeHelper = new TriFactory(this.cookieProvider, this.renderEnvironment, RenderEnvironment.workerExecutor(renderEnvironment), 6);
        this.lifecycleComponent = new RendererAdapterFactory(this.mediatorProvider, RenderEnvironment.viewFinder(renderEnvironment), this.trackerSourceBuilder, this.rendererBridgeHelper);
        // Sized for the two keys that follow, ThirdPartyRenderer and RtbRendererNative, each
        // mapping to one RendererAdapterFactory.
        MapBuilder rendererBuilder = MapFactory.builder(2);
        rendererBuilder.put("ThirdPartyRenderer", this.recursiveRendererFactory);
        rendererBuilder.put("RtbRendererNative", this.lifecycleComponent);
        this.rendererMap = rendererBuilder.build();
        // These two use SingleCheck instead of LazyProvider; loadResolver receives the wrapped
        // lifecycleHelper, and fileProcessorHelper3 receives the wrapped loadResolver.
        this.lifecycleHelper = SingleCheck.of(new factories.UnaryFactory(RenderEnvironment.appContext(renderEnvironment), 2));
        this.loadResolver = SingleCheck.of(new factories.TernaryFactory(this.lifecycleHelper, RenderEnvironment.serialExecutor(renderEnvironment), executor, 19));
        this.optionsBinder = LazyProvider.of(new QuadFactory(RenderEnvironment.appContext(renderEnvironment), RenderEnvironment.errorReporter(renderEnvironment), RenderEnvironment.settingsOf(renderEnvironment), this.signalsProvider, 0));
        this.fileProcessorHelper2 = new factories.UnaryFactory(RenderEnvironment.mediationConfig(renderEnvironment), 17);
        ServiceFactory service = ServiceHolder.INSTANCE;
        // jsServiceProcessor is shared by fileProcessorHelper and fileProcessorHelper3, so both
        // file paths receive the same wrapped instance.
        this.jsServiceProcessor = LazyProvider.of(new OctFactory(service, this.cookieProvider, RenderEnvironment.flagsOf(renderEnvironment), this.optionsBinder, RenderEnvironment.workerExecutor(renderEnvironment), RenderEnvironment.signalsOf(renderEnvironment), this.settingsProvider, this.fileProcessorHelper2, 0));
        // fileProcessor is one wrapper read by fileProcessorHelper, fileProcessorHelper3 and
        // trackerSource alike.
        this.fileProcessor = LazyProvider.of(FileProcessorHolder.INSTANCE);
        this.fileProcessorHelper = LazyProvider.of(new factories.WideFactory(this.makeRenderer, RenderEnvironment.adRequestOf(renderEnvironment), this.jsServiceProcessor, this.cookieProvider, RenderEnvironment.versionInfo(renderEnvironment), RenderEnvironment.appSettings(renderEnvironment), RenderEnvironment.eventLogger(renderEnvironment), RenderEnvironment.cacheOf(renderEnvironment), this.fileProcessor, 1));
        // Takes sixteen inputs, including both fileProcessorHelper and jsServiceProcessor, so it
        // must follow both; trackerFiles and fileScanner both build on it.
        this.fileProcessorHelper3 = new FileProcessorFactory(this.cookieProvider, this.loadResolver, RenderEnvironment.flagsOf(renderEnvironment), RenderEnvironment.workerExecutor(renderEnvironment), RenderEnvironment.signalsOf(renderEnvironment), this.settingsProvider, executor, this.makeRenderer, this.fileProcessorHelper, this.jsServiceProcessor, RenderEnvironment.errorReporter(renderEnvironment), RenderEnvironment.versionInfo(renderEnvironment), RenderEnvironment.appSettings(renderEnvironment), RenderEnvironment.eventLogger(renderEnvironment), RenderEnvironment.cacheOf(renderEnvironment), this.fileProcessor);
        this.trackerFiles = new TrackerFilesFactory(executor, this.fileProcessorHelper3);
        this.fileScanner = new FileScannerFactory(executor, this.fileProcessorHelper3, this.trackerFiles);
        // trackerSource joins this component provider, the file scanner, the web view factory and
        // fileProcessor, and is stored below under the key FirstPartyRenderer in the map held by
        // trackerSink.
        this.trackerSource = new QuintFactory(this.renderEnvironment, executor, this.fileScanner, RenderEnvironment.webViewFactory(renderEnvironment), this.fileProcessor, 8);
        MapBuilder firstPartyBuilder = MapFactory.builder(1);
        firstPartyBuilder.put("FirstPartyRenderer", this.trackerSource);
        this.trackerSink = firstPartyBuilder.build();
        this.firstPartyFactory = LazyProvider.of(new QuintFactory(RenderEnvironment.rendererRegistry(renderEnvironment), this.classWrapper, this.rendererProvider, this.eventSourceBuilder, RenderEnvironment.mediationConfig(renderEnvironment), 0));
        // firstPartyRenderer receives all three renderer maps, covering the keys
        // RecursiveRendererNative, ThirdPartyRenderer, RtbRendererNative and FirstPartyRenderer,
        // together with firstPartyFactory and actionProvider; rendererGroup then takes it.
        this.firstPartyRenderer = LazyProvider.of(new QuintFactory(this.rendererMap2, this.rendererMap, this.trackerSink, this.firstPartyFactory, this.actionProvider, 4));
        // rendererGroup gathers mediator, request, adaptive, event handler, first-party renderer,
        // watcher and signals providers, so it must follow all of them; rendererProvider2 reads
        // it.
        this.rendererGroup = new RendererGroupFactory(RenderEnvironment.appContext(renderEnvironment), this.mediatorProvider, this.requestProvider, this.adaptiveProvider, this.eventHandler, RenderEnvironment.eventLogger(renderEnvironment), this.firstPartyRenderer, executor, RenderEnvironment.errorReporter(renderEnvironment), this.watcherProvider, this.signalsProvider);
        this.mainRenderer = new EventBinderFactory(eventModule, this.actionHolder, 1);
        this.firstPartyMap = LazyProvider.of(new DualFactory(this.headerHolder, executor, 12));
        // Sizes 2 and 0 match the two add calls and no addProvider calls; classWrapper2 wraps the
        // resulting list and is passed on to rendererProvider2.
        ComponentList keyBuilder = ListFactory.builder(2, 0);
        keyBuilder.add(this.mainRenderer);
        keyBuilder.add(this.firstPartyMap);
        this.trackerKey = keyBuilder.build();
        this.classWrapper2 = LazyProvider.of(new factories.UnaryFactory(this.trackerKey, 29));
        // Built from a literal null and passed to rendererProvider2 as one of its inputs.
        this.beaconComponent = InstanceProvider.ofNullable(null);
        this.errorStreamerBuilder = new ErrorStreamBuilderFactory(RenderEnvironment.appContext(renderEnvironment));
        // pipelineHandlerHelper is shared by errorStreamerFactory and dataConnector, so both use
        // the same helper object.
        this.pipelineHandlerHelper = new factories.WideFactory(RenderEnvironment.appContext(renderEnvironment), RenderEnvironment.adRequestOf(renderEnvironment), executor, PipelineDefaultsHolder.INSTANCE, RenderEnvironment.userAgentOf(renderEnvironment), RenderEnvironment.adConfig(renderEnvironment), RenderEnvironment.networkState(renderEnvironment), PipelineFlagsHolder.INSTANCE, RenderEnvironment.timerOf(renderEnvironment), 2);
        this.errorStreamerFactory = new ErrorStreamFactory(executor, this.errorStreamerBuilder, this.pipelineHandlerHelper);
        this.signalsHelper = new SignalsHelperFactory(this.cookieProvider);
        this.dataConnector = new DataConnectorFactory(ConnectorDefaultsHolder.INSTANCE, executor, this.signalsHelper, this.pipelineHandlerHelper);
        this.multiActionResolver = new MultiActionFactory(RenderEnvironment.appContext(renderEnvironment), this.makeRenderer, this.dataConnector, executor, RenderEnvironment.errorReporter(renderEnvironment), this.timerProvider, this.signalsProvider, 2);
        // A one-element set holding multiActionResolver; adapterLoader receives it as
        // lifecycleListener.
        SetBuilder requestListener = SetFactory.builder(1);
        requestListener.put(this.multiActionResolver);
        this.lifecycleListener = requestListener.build();
        this.lifecycleComponentFactory = new EventListenerFactory(eventModule, this.actionHolder, 1);
        this.listenerHolder = LazyProvider.of(new BiFactory(this.headerHolder, executor, 13));
        this.adapterFactory = LazyProvider.of(new HexFactory(RenderEnvironment.appContext(renderEnvironment), this.makeRenderer, RenderEnvironment.workerExecutor(renderEnvironment), RenderEnvironment.clockOf(renderEnvironment), RenderEnvironment.lifecycleOf(renderEnvironment), RenderEnvironment.timerOf(renderEnvironment), 0));
        this.listenerHandler = LazyProvider.of(new ListenerHandlerFactory(listenerModule, this.adapterFactory));
        this.contextInjector = LazyProvider.of(new factories.TernaryFactory(this.listenerFactory, executor, this.trackerRegistry, 25));
        this.internalReporter = new ReportSetFactory(reportModule, this.trackerProvider, executor, 4);
        this.handlerInjector = new HandlerSetFactory(handlerModule, 14);
        this.cancelService = new PairFactory(this.listenerMap, executor, 16);
        this.reportStreamer = new ReportStreamFactory(RenderEnvironment.appContext(renderEnvironment), RenderEnvironment.reportingConfig(renderEnvironment));
        this.reporterHelper = LazyProvider.of(new DualFactory(this.reportStreamer, executor, 18));
        // Sizes 6 and 2 match the six add calls and two addProvider calls that follow; the built
        // list feeds adapterBuilder, and adapterBuilder in turn feeds adapterLoader.
        ComponentList adapterSetBuilder = ListFactory.builder(6, 2);
        adapterSetBuilder.add(this.lifecycleComponentFactory);
        adapterSetBuilder.add(this.listenerHolder);
        adapterSetBuilder.add(this.listenerHandler);
        adapterSetBuilder.add(this.contextInjector);
        adapterSetBuilder.addProvider(this.internalReporter);
        adapterSetBuilder.addProvider(this.handlerInjector);
        adapterSetBuilder.add(this.cancelService);
        adapterSetBuilder.add(this.reporterHelper);
        this.adapterList = adapterSetBuilder.build();
        this.adapterBuilder = new AdapterBuilderFactory(this.adapterList);
        this.adapterLoader = new AdapterLoaderFactory(this.lifecycleListener, executor, this.adapterBuilder);
        // The point where the web view side converges: loader, options, renderer group, key list,
        // beacon, error streamer, request assembler, adapter loader and watcher providers all meet
        // here, and getWebViewComponent reads this field.
        this.rendererProvider2 = LazyProvider.of(new RendererProviderFactory(this.loaderProvider, this.makeRenderer, this.mediatorProvider, this.optionsComponent, this.rendererGroup, this.classWrapper2, this.beaconComponent, this.errorStreamerFactory, this.requestAssembler, executor, this.adapterLoader, this.watcherProvider, 1));
        // From here the report, handler and event providers reuse the same module, tracker, action
        // holder and executor inputs as earlier ones, differing only in factory class and trailing
        // integer.
        this.publisherHandler = new ReportSetFactory(reportModule, this.trackerProvider, executor, 2);
        this.componentHelper = new HandlerSetFactory(handlerModule, 0);
        this.binaryOperator = new EventListenerFactory(eventModule, this.actionHolder, 0);
        this.activityResultCallback = new ReportSetFactory(reportModule, this.trackerProvider, executor, 0);
        this.componentComparator = new HandlerSetFactory(handlerModule, 8);
        this.pipelineHelper = new EventHandlerFactory(eventModule, this.actionHolder, 0);
        this.headerFormatter = LazyProvider.of(new DualFactory(this.headerHolder, executor, 11));
        this.listenerComposite = new ReportSetFactory(reportModule, this.trackerProvider, executor, 6);
        this.healthChecker = new HandlerSetFactory(handlerModule, 4);
        this.batchHelper = new EventBinderFactory(eventModule, this.actionHolder, 0);
        this.scriptProcessor = LazyProvider.of(new BiFactory(this.headerHolder, executor, 12));
        this.bridgeLoader = new ReportSetFactory(reportModule, this.trackerProvider, executor, 7);
        this.keyRefresher = new HandlerSetFactory(handlerModule, 7);
        this.updateHandler = new HandlerSetFactory(handlerModule, 13);
        this.abortService = new HandlerSetFactory(handlerModule, 18);
        this.keyExchanger = new HandlerSetFactory(handlerModule, 16);
        this.wrapperService = LazyProvider.of(new EventHandlerFactory(eventModule, this.actionHolder, 1));
        this.scriptProcessor2 = LazyProvider.of(new PairFactory(this.headerHolder, executor, 13));
        this.registeredServices = LazyProvider.of(new factories.TernaryFactory(this.listenerFactory, executor, this.trackerRegistry, 27));
        this.reportForwarder = new ReportSetFactory(reportModule, this.trackerProvider, executor, 3);
        this.updateListener = new HandlerSetFactory(handlerModule, 9);
        this.abortListener = new HandlerSetFactory(handlerModule, 1);
        // Reuses dispatchProvider, so it receives the same wrapped dispatcher as dispatchListener.
        this.scriptLoader = LazyProvider.of(new DualFactory(this.dispatchProvider, executor, 20));
        this.exchangeReporter = new ReportSetFactory(reportModule, this.trackerProvider, executor, 5);
        this.exchangeListener = new HandlerSetFactory(handlerModule, 15);
        // Sizes 0 and 2 match the two addProvider calls and no add calls; dropHelper wraps the
        // resulting set.
        ComponentList exchangeBuilder = ListFactory.builder(0, 2);
        exchangeBuilder.addProvider(this.exchangeReporter);
        exchangeBuilder.addProvider(this.exchangeListener);
        this.exchangeSet = exchangeBuilder.build();
        this.dropHelper = LazyProvider.of(new factories.UnaryFactory(this.exchangeSet, 28));
        this.componentListener = new HandlerSetFactory(handlerModule, 2);
        this.logContainer = new LogContainerFactory(handlerModule);
        this.injectorListener = new HandlerSetFactory(handlerModule, 6);
        this.probeListener = new ProbeListenerFactory(handlerModule);
        this.loadListener = new HandlerSetFactory(handlerModule, 10);
        // The third provider over listenerMap and the executor with trailing integer 16, this time
        // through DualFactory.
        this.injectorHelper = new DualFactory(this.listenerMap, executor, 16);
        this.healthListener = new HandlerSetFactory(handlerModule, 17);
        this.refreshListener = new HandlerSetFactory(handlerModule, 11);
        // Sizes 0 and 1 match the single addProvider call; loaderHelper wraps the resulting list.
        ComponentList refreshBuilder = ListFactory.builder(0, 1);
        refreshBuilder.addProvider(this.refreshListener);
        this.exchanger = refreshBuilder.build();
        this.loaderHelper = LazyProvider.of(new factories.UnaryFactory(this.exchanger, 23));
    }

    /**
     * Calls get on rendererProvider2 and casts the result; a product of any type other than
     * WebViewComponent would throw ClassCastException here.
     */
    @Override
    public final WebViewComponent getWebViewComponent() {
        return (WebViewComponent) this.rendererProvider2.get();
    }

    /**
     * Calls get on adaptiveProvider, the end of the signal and dispatch path, and casts the
     * result; any other product type throws ClassCastException here.
     */
    @Override
    public final AdaptiveComponent getAdaptiveComponent() {
        return (AdaptiveComponent) this.adaptiveProvider.get();
    }

    /**
     * Builds a new RendererSessionImpl on every call, pairing the stored environment and this
     * component with the per-request arguments; nothing is cached, so two calls with the same
     * arguments return distinct sessions.
     */
    @Override
    public final RendererSession createRendererFactory(RequestContext requestContext, ComponentContext componentContext, RendererOptions rendererOptions) {
        return new RendererSessionImpl(this.bindRenderer, this.createBridge, requestContext, componentContext, rendererOptions);
    }

    /**
     * Mirrors createRendererFactory with AdapterOptions and AdapterSessionImpl; each call likewise
     * returns a new session bound to this component and its environment.
     */
    @Override
    public final AdapterSession createAdapter(RequestContext requestContext, ComponentContext componentContext, AdapterOptions adapterOptions) {
        return new AdapterSessionImpl(this.bindRenderer, this.createBridge, requestContext, componentContext, adapterOptions);
    }
}
