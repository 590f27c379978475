/*
 * Builds a large, fixed graph of objects inside a single constructor and exposes them as public
 * final fields. Each object is made from constructor arguments, from `container`, or from fields
 * assigned earlier in the constructor, so the assignment order is also the dependency order.
 * Related objects are gathered into v42 lists, s42 string-keyed maps, u42 sets and ComponentList
 * groups, which later objects take as inputs. The four pf0 overrides then serve callers from this
 * graph: a and b build a new object per call around `container` and this registry, while c and d
 * return what `bannerAdLoader.a()` and `eventEmitter.a()` give.
 */
package app.bootstrap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Final subclass of pf0 whose state is built once in the constructor and never reassigned
 * afterwards, because every field is final.
 */
public final class ComponentRegistry extends pf0 {
    public final ComponentRegistry self = this;
    /**
     * Read on almost every line of the constructor, both through its fields and through
     * RenderEnvironment static calls that take it as their argument.
     */
    public final RenderEnvironment container;
    /**
     * Given to the ll0 instances and to loggerProvider, recursiveAdConfig, eventEmitter,
     * adViewProvider, adLifecycleListeners and overlayListeners.
     */
    public final kl0 appContext;
    /**
     * Feeds storageProvider, userProvider, settingsStateProvider, settingsFlagProvider,
     * settingsReader and recursiveSettings, so changing it affects most of the graph.
     */
    public final nh0 settings;
    /**
     * Passed only to xn0, vn0 and yn0 (recursiveListProvider, clockStartListener,
     * clockStopListener).
     */
    public final ComponentList clock;
    /**
     * Java requires each final field to be definitely assigned exactly once in the single
     * constructor, so adding an x42 field here without assigning it below will not compile.
     */
    public final x42 signalProvider;
    public final x42 adLoaderProvider;
    public final x42 networkProvider;
    public final x42 sessionProvider;
    public final x42 requestProvider;
    public final x42 threadPolicyProvider;
    public final x42 responseProvider;
    public final x42 parserProvider;
    public final x42 storageProvider;
    public final x42 encoderProvider;
    public final x42 bannerProvider;
    public final x42 viewProvider;
    public final x42 mediaProvider;
    public final x42 tokenProvider;
    public final x42 rendererProvider;
    public final x42 trackerProvider;
    public final x42 dispatcherProvider;
    public final x42 loggerProvider;
    public final x42 cacheProvider;
    public final x42 listenerProvider;
    public final x42 factoryProvider;
    public final x42 schedulerProvider;
    public final x42 extrasMap;
    public final x42 mapperProvider;
    public final x42 validatorProvider;
    public final x42 interceptorList;
    public final x42 filterProvider;
    public final x42 reporterList;
    public final x42 reporterProvider;
    public final x42 transformProvider;
    public final x42 resolverProvider;
    public final x42 configProvider;
    public final x42 localeProvider;
    public final x42 localeBinding;
    public final x42 timeZoneBinding;
    public final x42 formatterProvider;
    public final x42 parserBinding;
    public final x42 pipelineList;
    public final x42 pipelineAdapter;
    public final x42 pipelineProvider;
    public final x42 userProvider;
    public final x42 consentProvider;
    public final x42 consentBinding;
    public final x42 consentPolicyProvider;
    public final x42 surfaceProvider;
    public final x42 gestureProvider;
    public final x42 viewListProvider;
    public final x42 surfaceSignal;
    public final x42 storageStateProvider;
    public final x42 storageStateBinding;
    public final x42 settingsStateProvider;
    public final x42 settingsSignal;
    public final x42 storageSignal;
    public final x42 stateSignal;
    public final x42 viewListSignal;
    public final x42 environmentSignal;
    public final x42 userSignal;
    public final x42 viewSignal;
    public final x42 settingsFlagProvider;
    public final x42 settingsFlagSignal;
    public final x42 contextSignal;
    public final x42 consentSignal;
    public final x42 threadPolicySignal;
    public final x42 storageRequestSignal;
    public final x42 deviceSignal;
    public final x42 deviceInfoProvider;
    public final x42 deviceInfoSignal;
    public final x42 networkSignal;
    public final x42 displaySignal;
    public final x42 executorSignal;
    public final x42 packageSignal;
    public final x42 timingSignal;
    public final x42 versionSignal;
    public final x42 configSignal;
    public final x42 environmentProvider;
    public final x42 adRequestSignal;
    public final x42 batterySignal;
    public final x42 adOptionsProvider;
    public final x42 adOptionsSignal;
    public final x42 sessionEncoderSignal;
    public final x42 storageFlagSignal;
    public final x42 cacheSignal;
    public final x42 trackingSignal;
    public final x42 storageSnapshotSignal;
    public final x42 appSignal;
    public final x42 preferenceSignal;
    public final x42 localeSignal;
    public final x42 signalSources;
    public final x42 timeProvider;
    public final x42 signalCollector;
    public final x42 requestBuilder;
    public final x42 requestComposer;
    public final x42 requestTask;
    public final x42 requestTaskListener;
    public final x42 requestListeners;
    public final x42 eventEmitter;
    public final x42 adConfigurationProvider;
    public final x42 npaSetter;
    public final x42 measurementCommands;
    public final x42 cookieSetter;
    public final x42 renderInBrowserSetter;
    public final x42 contentUrlOptOutSetting;
    public final x42 contentVerticalOptOutSetting;
    public final x42 consentConfigSetter;
    public final x42 inspectorGestureSetter;
    public final x42 testModeSetter;
    public final x42 policyViolationsSetter;
    public final x42 settingCommands;
    public final x42 commandRegistry;
    public final x42 viewFactory;
    public final x42 encoderBinding;
    public final x42 adViewProvider;
    public final x42 settingsReader;
    public final x42 sharedStateProvider;
    public final x42 adViewWrapper;
    public final x42 componentInstance;
    public final x42 rtbAdapter;
    public final x42 rtbSizeAdapter;
    public final x42 rtbRendererBanner;
    public final x42 firstPartyConfig;
    public final x42 delegateProvider;
    public final x42 firstPartyLoader;
    public final x42 firstPartyTracker;
    public final x42 firstPartyRenderer;
    public final x42 firstPartyDelayBannerRenderer;
    public final x42 firstPartyRendererBanner;
    public final x42 recursiveSwitchCondition;
    public final x42 recursiveSettings;
    public final x42 recursiveRendererModule;
    public final x42 recursiveAdConfig;
    public final x42 recursiveListProvider;
    public final x42 recursiveDelegate;
    public final x42 recursiveRendererBanner;
    public final x42 thirdPartyAdapter;
    public final x42 thirdPartyRendererBanner;
    public final x42 recursiveRendererSwitcher;
    public final x42 customRendererFactory;
    public final x42 customRenderer;
    public final x42 bannerRenderers;
    public final x42 bannerRendererResolver;
    public final x42 bannerLoaderFactory;
    public final x42 visibilityListener;
    public final x42 responseVisibilityListener;
    public final x42 visibilityListeners;
    public final x42 visibilityDispatcher;
    public final x42 nullableListener;
    public final x42 adapterFactory;
    public final x42 mediationConfig;
    public final x42 mediationAdapter;
    public final x42 userAdapter;
    public final x42 mediationRenderer;
    public final x42 mediationLoader;
    public final x42 mediationLoaders;
    public final x42 impressionListener;
    public final x42 responseImpressionListener;
    public final x42 measurementEvents;
    public final x42 measurementListener;
    public final x42 viewImpressionListener;
    public final x42 trackerImpressionListeners;
    public final x42 adImpressionListeners;
    public final x42 cacheImpressionListener;
    public final x42 impressionPingFactory;
    public final x42 impressionPingListener;
    public final x42 delegateImpressionListener;
    public final x42 impressionListeners;
    public final x42 impressionDispatcher;
    public final x42 mediationPipeline;
    public final x42 bannerAdLoader;
    public final x42 adEventTrackers;
    public final x42 adEventListeners;
    public final x42 adEventListener;
    public final x42 adClickTrackers;
    public final x42 adClickListeners;
    public final x42 adClickListener;
    public final x42 responseClickHandler;
    public final x42 adOpenTrackers;
    public final x42 adOpenListeners;
    public final x42 adOpenListener;
    public final x42 responseOpenHandler;
    public final x42 adCloseTrackers;
    public final x42 adCloseListeners;
    public final x42 appEventListeners;
    public final x42 videoEventListeners;
    public final x42 metadataListeners;
    public final x42 stateChangeListener;
    public final x42 responseStateHandler;
    public final x42 viewStateHandler;
    public final x42 requestStateHandler;
    public final x42 rewardListeners;
    public final x42 loadTrackers;
    public final x42 loadListeners;
    public final x42 loadListenerSet;
    public final x42 loadEventDispatcher;
    public final x42 adapterListeners;
    public final x42 adLifecycleListeners;
    public final x42 impressionConfigListeners;
    public final x42 clockStartListener;
    public final x42 failureTrackers;
    public final x42 failureListeners;
    public final x42 leaveAppListeners;
    public final x42 overlayListeners;
    public final x42 mutedListeners;
    public final x42 cacheEventHandler;
    public final x42 clockStopListener;
    public final x42 unloadListeners;
    public final x42 unloadListenerSet;
    public final x42 unloadEventDispatcher;
    public final x42 debugListeners;
    public final x42 errorListeners;

    /**
     * Assigns every field in dependency order. A line that reads a final field before that field
     * is assigned is a compile error, so moving a line above one of its inputs breaks the build.
     * The ma1 parameter `extraModule` is taken as it stands and is not read anywhere in the body.
     */
    public ComponentRegistry(final RenderEnvironment container, final ue0 context, final ComponentList clock, final f3.b_2 listenerModule,
                             final af adModule, final s2.a_2 eventModule, final g3.b_2 trackerModule, final kl0 appContext, final nh0 settings,
                             final x11 rendererModule, final cg0 delegateModule, final ma1 extraModule, final p91 threadPolicy, final y81 adOptions) {
        // Parameters shadow the fields of the same name, so the later lines read the parameter
        // `container` directly.
        this.container = container;
        this.appContext = appContext;
        this.settings = settings;
        this.clock = clock;
        this.signalProvider = o42.c(new wg0(container.i, container.f0, 27));
        this.adLoaderProvider = new xa0(adModule, signalProvider);
        this.networkProvider = new tv0(container.i);
        this.sessionProvider = o42.c(vv0.a);
        // Combines container.i, networkProvider and sessionProvider. It is reused by
        // responseProvider, mapperProvider and firstPartyLoader, so all three share this one
        // instance.
        this.requestProvider = o42.c(new co0(container.i, networkProvider, container.j, rf0.a, sessionProvider, 5));
        this.threadPolicyProvider = q42.c(threadPolicy);
        this.responseProvider = o42.c(new wg0(requestProvider, threadPolicyProvider, 14));
        this.parserProvider = o42.c(new wg0(responseProvider, rc1.a, 12));
        // Reused by more constructors than any other field, from bannerProvider through
        // mediationLoader and bannerAdLoader.
        this.storageProvider = new rh0(settings);
        this.encoderProvider = o42.c(sv0.a);
        // bannerProvider feeds viewProvider, filterProvider, settingsSignal and
        // adConfigurationProvider. It must come after storageProvider and encoderProvider.
        this.bannerProvider = o42.c(new co0(container.A, container.f0, storageProvider, encoderProvider, sf0.a, 6));
        this.viewProvider = o42.c(new wa0(bannerProvider, container.A, 14));
        this.mediaProvider = o42.c(new gm0(sessionProvider, 17));
        this.tokenProvider = o42.c(new su0(mediaProvider, container.p, container.f0, 3));
        // Chain: sessionProvider → mediaProvider → tokenProvider, then viewProvider +
        // tokenProvider → rendererProvider. viewImpressionListener and viewStateHandler use the
        // same three inputs with other trailing integers.
        this.rendererProvider = o42.c(new u4.g_2(viewProvider, rc1.a, tokenProvider, 26));
        this.trackerProvider = o42.c(new f40(container.g0, container.S, 15));
        // Nine ut0 objects are built from the same trackerModule, trackerProvider and rc1.a
        // (trailing values 1, 8, 4, 2, 0, 6, 7, 5, 3). Only the integer separates them, so
        // swapping two integers swaps what those fields hold.
        this.dispatcherProvider = new ut0(trackerModule, trackerProvider, rc1.a, 1);
        // Like the many ll0(appContext, n) fields below, this one differs from the others only by
        // its integer. Here that integer is 5.
        this.loggerProvider = new ll0(appContext, 5);
        this.cacheProvider = o42.c(new su0(container.P, storageProvider, encoderProvider, 0));
        this.listenerProvider = new wa0(cacheProvider, rc1.a, 16);
        this.factoryProvider = o42.c(us0.a);
        this.schedulerProvider = o42.c(vs0.a);
        // LinkedHashMap keeps insertion order, so SIGNALS comes before RENDERER. A repeated key
        // would replace the earlier value rather than add a third entry.
        final LinkedHashMap extras = new LinkedHashMap<>(f.b_2.g(2));
        extras.put(com.google.android.gms.internal.ads.b0_2.SIGNALS, factoryProvider);
        extras.put(com.google.android.gms.internal.ads.b0_2.RENDERER, schedulerProvider);
        // mapperProvider reads the wrapped map together with requestProvider, and
        // validatorProvider in turn wraps mapperProvider.
        this.extrasMap = new s42(extras);
        this.mapperProvider = new dt0(requestProvider, extrasMap);
        this.validatorProvider = o42.c(new f40(rc1.a, mapperProvider, 13));
        // ht0.a then it0.a in list order. The second v42 argument is an empty list, the same shape
        // used for the reporter, view and signal lists.
        final List interceptors = new ArrayList<>(2);
        interceptors.add(ht0.a);
        interceptors.add(it0.a);
        this.interceptorList = new v42(interceptors, Collections.emptyList());
        // Takes bannerProvider, the interceptor list and container.s.
        this.filterProvider = o42.c(new u4.g_2(bannerProvider, interceptorList, container.s, 29));
        final List reporters = new ArrayList<>(1);
        reporters.add(ox0.a);
        this.reporterList = new v42(reporters, Collections.emptyList());
        this.reporterProvider = o42.c(new wg0(reporterList, mediaProvider, 19));
        // Chain: bannerProvider → filterProvider → transformProvider, also combined with
        // reporterProvider. The result is one of the two entries in the first pipeline list.
        this.transformProvider = o42.c(new u4.g_2(filterProvider, rc1.a, reporterProvider, 28));
        this.resolverProvider = new ut0(trackerModule, trackerProvider, rc1.a, 8);
        this.configProvider = o42.c(zx0.a);
        this.localeProvider = new tx0(container.i);
        this.localeBinding = new wx0(localeProvider, container.r);
        this.timeZoneBinding = new by0(localeBinding, container.h0);
        this.formatterProvider = new iy0(configProvider, timeZoneBinding);
        this.parserBinding = o42.c(new wg0(formatterProvider, rc1.a, 20));
        // The adds are interleaved, but each list keeps its own order. The second list holds
        // validatorProvider then resolverProvider, and the first holds transformProvider then
        // parserBinding. Only the order within each list is fixed by these lines.
        final List producers = new ArrayList<>(2);
        final List producerCollections = new ArrayList<>(2);
        producerCollections.add(validatorProvider);
        producers.add(transformProvider);
        producerCollections.add(resolverProvider);
        producers.add(parserBinding);
        this.pipelineList = new v42(producers, producerCollections);
        this.pipelineAdapter = new jd1(pipelineList);
        // pipelineProvider is shared by consentPolicyProvider, requestBuilder, rtbRendererBanner,
        // thirdPartyRendererBanner, customRenderer, bannerLoaderFactory and bannerAdLoader.
        this.pipelineProvider = o42.c(new su0(rc1.a, container.o, pipelineAdapter, 18));
        // userProvider combines settings with container.i and is one of the most reused inputs. It
        // appears in the consent objects, several signals, mediation, the first-party and
        // third-party renderers, and cookieSetter.
        this.userProvider = o42.c(new xa0(settings, container.i));
        this.consentProvider = new qv0(userProvider);
        this.consentBinding = o42.c(new wg0(userProvider, consentProvider, 18));
        this.consentPolicyProvider = o42.c(new wa0(pipelineProvider, userProvider, 17));
        // The only place the ue0 `context` parameter is used. surfaceProvider is then read by
        // gestureProvider, surfaceSignal and recursiveRendererBanner.
        this.surfaceProvider = new ve0(context);
        this.gestureProvider = new co0(container.i0, rc1.a, container.i, storageProvider, surfaceProvider, 10);
        final List views = new ArrayList<>(1);
        views.add(sf0.a);
        // A one-element list holding sf0.a. viewListProvider is read by surfaceSignal,
        // viewListSignal and viewSignal.
        this.viewListProvider = new v42(views, Collections.emptyList());
        this.surfaceSignal = new cp(rc1.a, surfaceProvider, userProvider, viewListProvider, 26);
        this.storageStateProvider = o42.c(new u4.g_2(container.s, container.f0, storageProvider, 11));
        // storageStateProvider is built from container.s, container.f0 and storageProvider, then
        // wrapped together with container.s. The resulting storageStateBinding is shared by
        // settingsStateProvider, settingsSignal and every listenerModule-based object below.
        this.storageStateBinding = o42.c(new wg0(container.s, storageStateProvider, 1));
        this.settingsStateProvider = new ph0(settings, storageStateBinding);
        // One of the widest signals, with six inputs including signalProvider, storageProvider and
        // bannerProvider. The trailing 3 separates it from trackingSignal and measurementEvents,
        // which also use fh0.
        this.settingsSignal = new fh0(settingsStateProvider, container.z, storageStateBinding, signalProvider, storageProvider, bannerProvider, 3);
        this.storageSignal = new cp(container.k0, storageProvider, container.i, container.e0, 21);
        this.stateSignal = new wg0(container.s, storageProvider, 22);
        this.viewListSignal = new su0(rc1.a, container.i, viewListProvider, 11);
        this.environmentSignal = new cp(rc1.a, container.v, container.H, container.l0, 22);
        this.userSignal = new wg0(userProvider, rc1.a, 24);
        this.viewSignal = new gm0(viewListProvider, 23);
        this.settingsFlagProvider = new oh0(settings);
        this.settingsFlagSignal = new wa0(rc1.a, settingsFlagProvider, 24);
        this.contextSignal = new f40(container.i, rc1.a, 22);
        this.consentSignal = new wg0(consentProvider, consentBinding, 26);
        this.threadPolicySignal = new gm0(threadPolicyProvider, 28);
        this.storageRequestSignal = new cp(rc1.a, storageProvider, container.j, container.f0, 23);
        this.deviceSignal = new wa0(rc1.a, container.i, 21);
        // Unlike most signals, deviceInfoProvider is wrapped with o42.c before deviceInfoSignal
        // reads it on the next line.
        this.deviceInfoProvider = o42.c(new su0(container.T, container.i, rc1.a, 2));
        this.deviceInfoSignal = new wa0(deviceInfoProvider, rc1.a, 20);
        this.networkSignal = new su0(rc1.a, container.i, container.j, 13);
        this.displaySignal = new f40(rc1.a, container.i, 25);
        this.executorSignal = new gm0(rc1.a, 27);
        this.packageSignal = new su0(container.I, rc1.a, container.i, 12);
        this.timingSignal = new gm0(rc1.a, 26);
        this.versionSignal = new wg0(rc1.a, container.o0, 25);
        this.configSignal = new f40(rc1.a, container.e0, 21);
        // Shared by adRequestSignal and rtbSizeAdapter, so both read the same wrapped instance.
        this.environmentProvider = o42.c(new gm0(container.v, 19));
        this.adRequestSignal = new js0(rc1.a, container.o, sf0.a, container.x, userProvider, storageProvider, environmentProvider, container.v, 1);
        this.batterySignal = new f40(rc1.a, container.i, 24);
        this.adOptionsProvider = q42.c(adOptions);
        this.adOptionsSignal = new gm0(adOptionsProvider, 24);
        this.sessionEncoderSignal = new wa0(sessionProvider, encoderProvider, 25);
        this.storageFlagSignal = new cp(rc1.a, container.J, storageProvider, sf0.a, 25);
        this.cacheSignal = new f40(rc1.a, container.P, 23);
        this.trackingSignal = new fh0(rc1.a, container.o, sf0.a, userProvider, storageProvider, container.S, 4);
        this.storageSnapshotSignal = new wa0(rc1.a, storageProvider, 23);
        this.appSignal = new cp(container.i, container.e0, container.o, rc1.a, 24);
        this.preferenceSignal = new su0(rc1.a, storageProvider, container.d0, 10);
        this.localeSignal = new gm0(container.i, 22);
        // Capacity 36 equals the number of adds that follow, including container.k0 and
        // container.n0, which are added directly. The list keeps this insertion order, with
        // gestureProvider first and localeSignal last.
        final List signals = new ArrayList<>(36);
        signals.add(gestureProvider);
        signals.add(surfaceSignal);
        signals.add(settingsSignal);
        signals.add(storageSignal);
        signals.add(stateSignal);
        signals.add(viewListSignal);
        signals.add(environmentSignal);
        signals.add(userSignal);
        signals.add(viewSignal);
        signals.add(settingsFlagSignal);
        signals.add(contextSignal);
        signals.add(consentSignal);
        signals.add(threadPolicySignal);
        signals.add(storageRequestSignal);
        signals.add(deviceSignal);
        signals.add(deviceInfoSignal);
        signals.add(networkSignal);
        signals.add(container.k0);
        signals.add(displaySignal);
        signals.add(container.n0);
        signals.add(executorSignal);
        signals.add(packageSignal);
        signals.add(timingSignal);
        signals.add(versionSignal);
        signals.add(configSignal);
        signals.add(adRequestSignal);
        signals.add(batterySignal);
        signals.add(adOptionsSignal);
        signals.add(sessionEncoderSignal);
        signals.add(storageFlagSignal);
        signals.add(cacheSignal);
        signals.add(trackingSignal);
        signals.add(storageSnapshotSignal);
        signals.add(appSignal);
        signals.add(preferenceSignal);
        signals.add(localeSignal);
        this.signalSources = new v42(signals, Collections.emptyList());
        // timeProvider is read by signalCollector, adConfigurationProvider, firstPartyConfig,
        // bannerLoaderFactory and mediationLoader.
        this.timeProvider = o42.c(new w71(container.G, 5));
        // Combines the 36-entry signal list with container.i, rc1.a, timeProvider and container.X.
        this.signalCollector = new k61(container.i, rc1.a, signalSources, timeProvider, container.X);
        // Gathers the pipeline, consent, network, session and signal pieces into one object.
        // requestComposer depends on it, and it is also passed directly to bannerAdLoader.
        this.requestBuilder = new kh0(pipelineProvider, container.j, consentProvider, networkProvider, rv0.a, consentBinding, consentPolicyProvider, container.h0, sessionProvider, signalCollector);
        this.requestComposer = new fy0(container.i, requestBuilder, configProvider, localeBinding, container.h0);
        this.requestTask = o42.c(new wa0(requestComposer, container.h0, 19));
        this.requestTaskListener = o42.c(new wa0(requestTask, rc1.a, 18));
        // The first list ends with five entries, matching its capacity: adLoaderProvider,
        // parserProvider, rendererProvider, listenerProvider and requestTaskListener.
        // dispatcherProvider and loggerProvider go into the second list.
        final List publishers = new ArrayList<>(5);
        final List publisherCollections = new ArrayList<>(2);
        publishers.add(adLoaderProvider);
        publishers.add(parserProvider);
        publishers.add(rendererProvider);
        publisherCollections.add(dispatcherProvider);
        publisherCollections.add(loggerProvider);
        publishers.add(listenerProvider);
        publishers.add(requestTaskListener);
        this.requestListeners = new v42(publishers, publisherCollections);
        // eventEmitter is what d() returns through a(). It is also passed to
        // firstPartyDelayBannerRenderer and bannerLoaderFactory.
        this.eventEmitter = o42.c(new ee0(appContext, requestListeners));
        // Built from three RenderEnvironment values plus storageProvider, timeProvider and
        // bannerProvider. It is the first input of bannerAdLoader.
        this.adConfigurationProvider = new cw0(
                RenderEnvironment.C(container),
                RenderEnvironment.N(container),
                RenderEnvironment.d0(container),
                storageProvider,
                rc1.a,
                sf0.a,
                timeProvider,
                bannerProvider
        );
        this.npaSetter = new u4.n_2(RenderEnvironment.D(container), 9);
        // Commands keyed by their setting name.
        final r42 eventMap = s42.b(1);
        eventMap.e("setAppMeasurementNPA", npaSetter);
        this.measurementCommands = eventMap.f();
        this.cookieSetter = new u4.n_2(userProvider, 10);
        this.renderInBrowserSetter = new u4.n_2(RenderEnvironment.X(container), 8);
        this.contentUrlOptOutSetting = o42.c(new u4.n_2(RenderEnvironment.A(container), 3));
        this.contentVerticalOptOutSetting = new u4.n_2(RenderEnvironment.A(container), 4);
        this.consentConfigSetter = new u4.n_2(RenderEnvironment.N(container), 7);
        this.inspectorGestureSetter = new u4.n_2(RenderEnvironment.R(container), 5);
        this.testModeSetter = new u4.n_2(RenderEnvironment.R(container), 11);
        this.policyViolationsSetter = new u4.n_2(RenderEnvironment.R(container), 6);
        // The argument 8 matches the eight e calls below, and each key is a literal string.
        // contentUrlOptOutSetting is wrapped with o42.c, unlike the other seven values.
        final r42 eventMap2 = s42.b(8);
        eventMap2.e("setCookie", cookieSetter);
        eventMap2.e("setRenderInBrowser", renderInBrowserSetter);
        eventMap2.e("contentUrlOptedOutSetting", contentUrlOptOutSetting);
        eventMap2.e("contentVerticalOptedOutSetting", contentVerticalOptOutSetting);
        eventMap2.e("setAppMeasurementConsentConfig", consentConfigSetter);
        eventMap2.e("setInspectorGesture", inspectorGestureSetter);
        eventMap2.e("setTestMode", testModeSetter);
        eventMap2.e("setPolicyViolations", policyViolationsSetter);
        this.settingCommands = eventMap2.f();
        // Joins the one-entry measurement map and the eight-entry setting map into
        // commandRegistry, which bannerAdLoader receives.
        this.commandRegistry = new cd0(measurementCommands, settingCommands);
        this.viewFactory = new v01(RenderEnvironment.H(container), RenderEnvironment.F(container), RenderEnvironment.G(container), RenderEnvironment.U(container));
        this.encoderBinding = o42.c(new gm0(encoderProvider, 18));
        // adViewProvider is built from viewFactory, encoderBinding and two RenderEnvironment
        // values, and is later wrapped by adViewWrapper. Both are passed to bannerLoaderFactory.
        this.adViewProvider = o42.c(new jf0(appContext, RenderEnvironment.M(container), viewFactory, encoderBinding, RenderEnvironment.J(container)));
        this.settingsReader = new qh0(settings);
        this.sharedStateProvider = o42.c(pa1.a);
        // Nine inputs plus the trailing 3. sharedStateProvider (pa1.a) and settingsReader are used
        // only here.
        this.adViewWrapper = o42.c(new u4.c_2(adViewProvider, RenderEnvironment.d0(container), settingsStateProvider, RenderEnvironment.c0(container), userProvider, settingsReader, sharedStateProvider, RenderEnvironment.M(container), RenderEnvironment.Q(container), 3));
        // Passes this registry into the graph before the constructor has finished. Fields assigned
        // after this line are still null at this point, so objects given componentInstance only
        // see them once the constructor returns. Its users are rtbAdapter, firstPartyRenderer,
        // firstPartyDelayBannerRenderer, thirdPartyAdapter and customRenderer.
        this.componentInstance = q42.b(self);
        this.rtbAdapter = new qz0(userProvider, componentInstance);
        this.rtbSizeAdapter = new m11(environmentProvider);
        // rtbRendererBanner combines pipelineProvider, RenderEnvironment.T(container), rtbAdapter
        // and rtbSizeAdapter.
        this.rtbRendererBanner = new cp(pipelineProvider, RenderEnvironment.T(container), rtbAdapter, rtbSizeAdapter, 2);
        this.firstPartyConfig = o42.c(new cp(RenderEnvironment.N(container), RenderEnvironment.Z(container), RenderEnvironment.P(container), timeProvider, 0));
        this.delegateProvider = new eg0(delegateModule);
        this.firstPartyLoader = o42.c(new js0(pc0.a, userProvider, RenderEnvironment.Q(container), firstPartyConfig, RenderEnvironment.d0(container), RenderEnvironment.K(container), requestProvider, delegateProvider, 0));
        this.firstPartyTracker = o42.c(new u4.g_2(userProvider, RenderEnvironment.d0(container), storageProvider, 16));
        this.firstPartyRenderer = new lz0(componentInstance, userProvider, RenderEnvironment.E(container), firstPartyLoader, storageProvider, firstPartyTracker);
        this.firstPartyDelayBannerRenderer = new tz0(componentInstance, firstPartyRenderer, eventEmitter, RenderEnvironment.Z(container), rc1.a);
        this.firstPartyRendererBanner = new u4.g_2(storageProvider, firstPartyDelayBannerRenderer, firstPartyRenderer, 8);
        this.recursiveSwitchCondition = new tf0(storageProvider);
        this.recursiveSettings = new sh0(settings);
        this.recursiveRendererModule = new z11(rendererModule);
        this.recursiveAdConfig = new nl0(appContext);
        this.recursiveListProvider = new xn0(clock);
        this.recursiveDelegate = o42.c(new dg0(delegateModule, 1));
        this.recursiveRendererBanner = new r01(RenderEnvironment.C(container), recursiveSettings, recursiveRendererModule, recursiveAdConfig, recursiveListProvider, delegateProvider, surfaceProvider, recursiveDelegate);
        this.thirdPartyAdapter = new su0(userProvider, componentInstance, RenderEnvironment.E(container), 4);
        this.thirdPartyRendererBanner = new r11(pipelineProvider, RenderEnvironment.T(container), RenderEnvironment.V(container), thirdPartyAdapter);
        // Composite of recursiveSwitchCondition (built from storageProvider),
        // recursiveRendererBanner and thirdPartyRendererBanner. Both of those renderers are also
        // registered under their own names below.
        this.recursiveRendererSwitcher = new u4.g_2(recursiveSwitchCondition, recursiveRendererBanner, thirdPartyRendererBanner, 9);
        this.customRendererFactory = new y11(rendererModule);
        this.customRenderer = new co0(userProvider, componentInstance, pipelineProvider, RenderEnvironment.T(container), customRendererFactory, 9);
        // Banner renderers keyed by renderer name.
        final r42 eventMap3 = s42.b(7);
        eventMap3.e("RtbRendererBanner", rtbRendererBanner);
        eventMap3.e("FirstPartyRendererBanner", firstPartyRendererBanner);
        eventMap3.e("RecursiveRendererSwitcher", recursiveRendererSwitcher);
        eventMap3.e("ThirdPartyRendererBanner", thirdPartyRendererBanner);
        eventMap3.e("FirstPartyDelayBannerRenderer", firstPartyDelayBannerRenderer);
        eventMap3.e("CustomRenderer", customRenderer);
        eventMap3.e("RecursiveRendererBanner", recursiveRendererBanner);
        this.bannerRenderers = eventMap3.f();
        // bannerRendererResolver wraps the seven-entry renderer map and is the only consumer of
        // bannerRenderers.
        this.bannerRendererResolver = o42.c(new u4.n_2(bannerRenderers, 15));
        this.bannerLoaderFactory = new y01(
                RenderEnvironment.N(container),
                pipelineProvider,
                adViewProvider,
                eventEmitter,
                adViewWrapper,
                RenderEnvironment.J(container),
                bannerRendererResolver,
                rc1.a,
                RenderEnvironment.Z(container),
                encoderBinding,
                timeProvider
        );
        this.visibilityListener = new ah0(listenerModule, storageStateBinding, 1);
        this.responseVisibilityListener = o42.c(new f40(responseProvider, rc1.a, 12));
        // v42.b(2, 0) is followed by two j calls and no i calls, so the first argument matches the
        // j count and the second the i count. The same holds for every ComponentList below.
        final ComponentList queuers = v42.b(2, 0);
        queuers.j(visibilityListener);
        queuers.j(responseVisibilityListener);
        this.visibilityListeners = queuers.l();
        this.visibilityDispatcher = o42.c(new u4.n_2(visibilityListeners, 29));
        // A q42-wrapped null, used only as the seventh argument to bannerAdLoader.
        this.nullableListener = q42.c(null);
        this.adapterFactory = new lw0(RenderEnvironment.N(container));
        // mediationConfig is shared by mediationAdapter and mediationRenderer, so both see the
        // same instance.
        this.mediationConfig = new u4.c_2(
                RenderEnvironment.N(container),
                RenderEnvironment.E(container),
                rc1.a,
                kb0.a,
                RenderEnvironment.b0(container),
                RenderEnvironment.S(container),
                RenderEnvironment.L(container),
                hb0.a,
                RenderEnvironment.O(container),
                2
        );
        this.mediationAdapter = new xw0(rc1.a, adapterFactory, mediationConfig);
        this.userAdapter = new uv0(userProvider);
        this.mediationRenderer = new ov0(tc1.a, rc1.a, userAdapter, mediationConfig);
        // mediationLoader uses mediationRenderer, storageProvider, configProvider and
        // timeProvider. It is then placed alone in a u42 set (u42.b(1) followed by one e call).
        this.mediationLoader = new nr0(
                RenderEnvironment.N(container),
                storageProvider,
                mediationRenderer,
                rc1.a,
                RenderEnvironment.Z(container),
                configProvider,
                timeProvider,
                2
        );
        final t42 mediationLoaderSet = u42.b(1);
        mediationLoaderSet.e(mediationLoader);
        this.mediationLoaders = mediationLoaderSet.f();
        this.impressionListener = new zg0(listenerModule, storageStateBinding, 1);
        this.responseImpressionListener = o42.c(new wa0(responseProvider, rc1.a, 13));
        this.measurementEvents = o42.c(new fh0(RenderEnvironment.N(container), storageProvider, RenderEnvironment.d0(container), RenderEnvironment.A(container), RenderEnvironment.B(container), RenderEnvironment.O(container), 0));
        this.measurementListener = o42.c(new ya0(eventModule, measurementEvents));
        this.viewImpressionListener = o42.c(new u4.g_2(viewProvider, rc1.a, tokenProvider, 25));
        this.trackerImpressionListeners = new ut0(trackerModule, trackerProvider, rc1.a, 4);
        this.adImpressionListeners = new ll0(appContext, 14);
        this.cacheImpressionListener = new wg0(cacheProvider, rc1.a, 16);
        this.impressionPingFactory = new nw0(RenderEnvironment.N(container), RenderEnvironment.a0(container));
        this.impressionPingListener = o42.c(new f40(impressionPingFactory, rc1.a, 18));
        this.delegateImpressionListener = o42.c(new dg0(delegateModule, 0));
        // v42.b(7, 2) matches seven j calls and two i calls. The i calls take the ut0 and ll0
        // impression objects, while the j calls take the rest.
        final ComponentList startups = v42.b(7, 2);
        startups.j(impressionListener);
        startups.j(responseImpressionListener);
        startups.j(measurementListener);
        startups.j(viewImpressionListener);
        startups.i(trackerImpressionListeners);
        startups.i(adImpressionListeners);
        startups.j(cacheImpressionListener);
        startups.j(impressionPingListener);
        startups.j(delegateImpressionListener);
        this.impressionListeners = startups.l();
        // impressionDispatcher wraps the nine-member impression group and is passed to
        // mediationPipeline along with mediationLoaders.
        this.impressionDispatcher = new wj0(impressionListeners);
        this.mediationPipeline = new pw0(mediationLoaders, rc1.a, impressionDispatcher);
        // bannerAdLoader draws on twelve inputs from across the graph, so it must stay after all
        // of them. c() returns this object's a().
        this.bannerAdLoader = o42.c(new mc0(adConfigurationProvider, storageProvider, pipelineProvider, commandRegistry, bannerLoaderFactory, visibilityDispatcher, nullableListener, mediationAdapter, requestBuilder, rc1.a, mediationPipeline, encoderBinding, 1));
        // The event, click, open and close groups repeat the same pattern. Each has a ut0 from
        // trackerModule and an ll0 from appContext, and most also have a listenerModule object
        // built with storageStateBinding, a responseProvider-based handler, or both.
        this.adEventTrackers = new ut0(trackerModule, trackerProvider, rc1.a, 2);
        this.adEventListeners = new ll0(appContext, 0);
        this.adEventListener = new zg0(listenerModule, storageStateBinding, 0);
        this.adClickTrackers = new ut0(trackerModule, trackerProvider, rc1.a, 0);
        this.adClickListeners = new ll0(appContext, 8);
        this.adClickListener = new yg0(listenerModule, storageStateBinding, 0);
        this.responseClickHandler = o42.c(new f40(responseProvider, rc1.a, 11));
        this.adOpenTrackers = new ut0(trackerModule, trackerProvider, rc1.a, 6);
        this.adOpenListeners = new ll0(appContext, 4);
        this.adOpenListener = new ah0(listenerModule, storageStateBinding, 0);
        this.responseOpenHandler = o42.c(new wa0(responseProvider, rc1.a, 12));
        this.adCloseTrackers = new ut0(trackerModule, trackerProvider, rc1.a, 7);
        this.adCloseListeners = new ll0(appContext, 7);
        this.appEventListeners = new ll0(appContext, 13);
        this.videoEventListeners = new ll0(appContext, 18);
        this.metadataListeners = new ll0(appContext, 16);
        // stateChangeListener uses yg0 with trailing 1, while adClickListener uses yg0 with 0. The
        // same split applies to zg0 and ah0 among the impression, event, visibility and open
        // listeners.
        this.stateChangeListener = o42.c(new yg0(listenerModule, storageStateBinding, 1));
        this.responseStateHandler = o42.c(new wg0(responseProvider, rc1.a, 13));
        this.viewStateHandler = o42.c(new u4.g_2(viewProvider, rc1.a, tokenProvider, 27));
        this.requestStateHandler = o42.c(new f40(requestTask, rc1.a, 20));
        this.rewardListeners = new ll0(appContext, 12);
        this.loadTrackers = new ut0(trackerModule, trackerProvider, rc1.a, 5);
        this.loadListeners = new ll0(appContext, 15);
        // v42.b(0, 2) matches the two i calls and no j calls. loadEventDispatcher wraps the
        // resulting group.
        final ComponentList loaders = v42.b(0, 2);
        loaders.i(loadTrackers);
        loaders.i(loadListeners);
        this.loadListenerSet = loaders.l();
        this.loadEventDispatcher = o42.c(new u4.n_2(loadListenerSet, 28));
        this.adapterListeners = new ll0(appContext, 2);
        this.adLifecycleListeners = new pl0(appContext);
        this.impressionConfigListeners = new ll0(appContext, 6);
        this.clockStartListener = new vn0(clock);
        this.failureTrackers = new ut0(trackerModule, trackerProvider, rc1.a, 3);
        this.failureListeners = new ll0(appContext, 9);
        this.leaveAppListeners = new ll0(appContext, 1);
        this.overlayListeners = new ol0(appContext);
        this.mutedListeners = new ll0(appContext, 10);
        this.cacheEventHandler = new f40(cacheProvider, rc1.a, 16);
        this.clockStopListener = new yn0(clock);
        this.unloadListeners = new ll0(appContext, 11);
        // v42.b(0, 1) matches the single i call, so unloadEventDispatcher wraps a group containing
        // only unloadListeners.
        final ComponentList loaders2 = v42.b(0, 1);
        loaders2.i(unloadListeners);
        this.unloadListenerSet = loaders2.l();
        this.unloadEventDispatcher = o42.c(new u4.n_2(unloadListenerSet, 23));
        this.debugListeners = new ll0(appContext, 17);
        this.errorListeners = new ll0(appContext, 3);
    }

    /**
     * Builds a new vb0 on every call from container, this registry and the two arguments. Nothing
     * is cached in this class.
     */
    @Override
    public final ye0 a(final fb1 requestConfig, final df0 eventListener) {
        return new vb0(container, self, requestConfig, eventListener);
    }

    /**
     * Like a, returns a fresh p_2 per call, built from container, this registry, the request
     * config and the z50 argument.
     */
    @Override
    public final com.google.android.gms.internal.ads.p_2 b(final fb1 requestConfig, final z50 bannerConfig) {
        return new com.google.android.gms.internal.ads.p_2(container, self, requestConfig, bannerConfig);
    }

    /**
     * Returns bannerAdLoader.a() cast to xg0. If that value is not an xg0, the cast throws
     * ClassCastException.
     */
    @Override
    public final xg0 c() {
        return (xg0) bannerAdLoader.a();
    }

    /**
     * Returns eventEmitter.a() cast to zh0. If that value is not a zh0, the cast throws
     * ClassCastException.
     */
    @Override
    public final zh0 d() {
        return (zh0) eventEmitter.a();
    }

}
