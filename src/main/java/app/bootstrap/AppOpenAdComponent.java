/*
 * Builds a fixed graph of x42 provider objects in its constructor from a RenderEnvironment, a
 * host, a context and several source objects, and exposes a few of the top providers through six
 * overridden getters. Each provider is constructed with the providers it depends on. The
 * constructor body therefore runs from leaves such as the cache, defaults, the task executor and
 * config readers up to the request, loader and renderer providers. Two objects are threaded
 * through most of the graph: the rh0 cache built from the context and the executor read from
 * rc1.a. Groups of providers are gathered into v42 sets and s42 maps, and each group is then
 * passed on as a single dependency.
 */
package app.bootstrap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

public final class AppOpenAdComponent extends fe0 {
    /**
     * Supplies most leaf inputs to the graph. Its fields (i, j, s, h0, P and others) are passed
     * directly, and static RenderEnvironment methods such as N, O and S are called with it to
     * derive further inputs.
     */
    public final RenderEnvironment config;
    public final nh0 context;
    /**
     * Feeds the placement provider, hostInfoProvider and every ll0 provider, and getSettings reads
     * its o field directly.
     */
    public final kl0 host;
    /**
     * Within this class, only adRendererProvider consumes this provider.
     */
    public final x42 coordinatorProvider;
    public final x42 configReaderProvider;
    public final x42 fallbackProvider;
    public final x42 signalRendererProvider;
    public final x42 signalsProvider;
    public final x42 rendererProvider;
    /**
     * An s42 map holding two entries keyed by b0_2 constants. keyedSourceProvider receives it
     * together with signalRendererProvider.
     */
    public final x42 rendererMap;
    public final x42 keyedSourceProvider;
    public final x42 keyedTaskProvider;
    /**
     * A v42 built from two static instances and an empty second list, consumed by
     * sourceSetProvider.
     */
    public final x42 builtInSourceSet;
    public final x42 sourceSetProvider;
    public final x42 extraSourceSet;
    public final x42 fallbackWrapperProvider;
    public final x42 extraSourceProvider;
    public final x42 renderProvider;
    public final x42 loaderSettingsProvider;
    public final x42 loaderCase8Provider;
    public final x42 stateDefaultsProvider;
    public final x42 stateReaderProvider;
    public final x42 stateWriterProvider;
    public final x42 stateBuilderProvider;
    /**
     * The end of the chain stateReaderProvider, stateWriterProvider, stateBuilderProvider,
     * combined with stateDefaultsProvider. Each link takes the previous one, so they must be
     * assigned in that order.
     */
    public final x42 stateProvider;
    public final x42 stateTaskProvider;
    /**
     * Holds renderProvider and stateTaskProvider in its first list, and keyedTaskProvider and
     * loaderCase8Provider in its second.
     */
    public final x42 taskSet;
    public final x42 taskListProvider;
    public final x42 taskRunnerProvider;
    public final x42 appMeasurementProvider;
    public final x42 measurementMap;
    public final x42 contextSettingsProvider;
    public final x42 cookieProvider;
    public final x42 renderInBrowserProvider;
    public final x42 contentUrlProvider;
    public final x42 contentVerticalProvider;
    public final x42 consentProvider;
    public final x42 inspectorProvider;
    public final x42 testModeProvider;
    public final x42 policyProvider;
    /**
     * An s42 map of eight string-keyed setting providers. settingsMapProvider merges it with
     * measurementMap.
     */
    public final x42 optOutMap;
    public final x42 settingsMapProvider;
    public final x42 environmentInfoProvider;
    public final x42 defaultsWrapperProvider;
    public final x42 hostInfoProvider;
    public final x42 configPairProvider;
    public final x42 adSourceProvider;
    public final x42 policyInstance;
    public final x42 policySignalProvider;
    public final x42 policyTaskCase12Provider;
    public final x42 coreAdapterProvider;
    public final x42 fallbackAdapterProvider;
    public final x42 adapterTaskCase26Provider;
    public final x42 loaderCase1Provider;
    public final x42 hostCase5Provider;
    public final x42 cacheDefaultsProvider;
    public final x42 cacheDefaultsWorkProvider;
    public final x42 settingsReaderProvider;
    public final x42 settingsPairProvider;
    public final x42 runnerSettingsProvider;
    public final x42 cacheConfigProvider;
    public final x42 sessionConfigProvider;
    public final x42 contextSessionProvider;
    public final x42 sessionSignalProvider;
    public final x42 cacheSignalProvider;
    public final x42 cachedConfigSignalProvider;
    public final x42 defaultHandlerSet;
    public final x42 handlerSignalProvider;
    public final x42 executorSignalProvider;
    public final x42 contextSettingsSignalProvider;
    public final x42 handlerSetSignalProvider;
    public final x42 contextInfoProvider;
    public final x42 contextInfoSignalProvider;
    public final x42 configExecutorSignalProvider;
    public final x42 settingsReaderSignalProvider;
    public final x42 policySignalSourceProvider;
    public final x42 cacheExecutorSignalProvider;
    public final x42 executorConfigSignalProvider;
    public final x42 configStateProvider;
    public final x42 configStateSignalProvider;
    public final x42 configPairSignalProvider;
    public final x42 executorConfigTaskProvider;
    public final x42 executorSignalSourceProvider;
    public final x42 configInputSignalProvider;
    public final x42 executorFallbackSignalProvider;
    public final x42 browserSignalProvider;
    public final x42 extraConfigSignalProvider;
    public final x42 viewStateProvider;
    public final x42 composedSignalProvider;
    public final x42 delayedConfigSignalProvider;
    public final x42 timingInstance;
    public final x42 timingSignalProvider;
    public final x42 defaultsSignalProvider;
    public final x42 handlerCacheSignalProvider;
    public final x42 debugSignalProvider;
    public final x42 settingsSignalProvider;
    public final x42 cacheTaskSignalProvider;
    public final x42 runnerConfigSignalProvider;
    public final x42 storageSignalProvider;
    public final x42 configSignalProvider;
    /**
     * Collects the 34 signal providers passed to signalCollectorProvider. Two of the entries are
     * RenderEnvironment fields (k0 and n0) rather than providers built in this class.
     */
    public final x42 signalSourceSet;
    public final x42 signalCollectorProvider;
    public final x42 adRequestProvider;
    public final x42 stateRequestProvider;
    public final x42 requestStateProvider;
    public final x42 requestStateWorkProvider;
    /**
     * Five task providers in the first list, and loaderCase1Provider and hostCase5Provider in the
     * second. placementProvider pairs this set with the host.
     */
    public final x42 placementTaskSet;
    public final x42 placementProvider;
    public final x42 contextExtrasProvider;
    public final x42 extrasDefaultsProvider;
    public final x42 hostExtrasProvider;
    /**
     * Wraps the self reference so that firstPartyAppOpenProvider can receive the component itself
     * as a dependency.
     */
    public final x42 selfInstance;
    public final x42 cacheConfigSourceProvider;
    public final x42 appOpenOptionsProvider;
    public final x42 appOpenRendererProvider;
    public final x42 firstPartyAppOpenProvider;
    public final x42 appOpenRendererMap;
    public final x42 appOpenRendererMapProvider;
    public final x42 adLoaderProvider;
    public final x42 sessionAdapterCase1Provider;
    public final x42 policyJobCase12Provider;
    public final x42 loaderSessionSet;
    public final x42 loaderSessionSetProvider;
    /**
     * Built by wrapping null with q42.c. It fills one argument slot of adRendererProvider.
     */
    public final x42 emptyInstance;
    public final x42 configListenerProvider;
    public final x42 requestConfigProvider;
    public final x42 requestConfigTaskProvider;
    public final x42 contextSettingsReaderProvider;
    public final x42 requestSettingsProvider;
    public final x42 requestCollectorProvider;
    public final x42 requestCollectorSet;
    public final x42 sessionListenerCase1Provider;
    public final x42 policyWorkCase13Provider;
    public final x42 requestEnvironmentProvider;
    public final x42 adapterEnvironmentProvider;
    public final x42 adapterTaskCase25Provider;
    public final x42 loaderCase4Provider;
    public final x42 hostCase14Provider;
    public final x42 cacheDefaultsTaskProvider;
    public final x42 requestOptionsProvider;
    public final x42 requestOptionsJobProvider;
    public final x42 loaderTaskSet;
    public final x42 loaderTaskListProvider;
    public final x42 requestPipelineProvider;
    public final x42 adRendererProvider;
    public final x42 loaderCase2Provider;
    public final x42 hostCase0Provider;
    public final x42 sessionListenerCase0Provider;
    public final x42 loaderCase0Provider;
    public final x42 hostCase8Provider;
    public final x42 sessionObserverCase0Provider;
    public final x42 policyJobCase11Provider;
    public final x42 loaderCase6Provider;
    public final x42 hostCase4Provider;
    public final x42 sessionAdapterCase0Provider;
    public final x42 policyWorkCase12Provider;
    public final x42 loaderCase7Provider;
    public final x42 hostCase7Provider;
    public final x42 hostCase13Provider;
    public final x42 hostCase18Provider;
    public final x42 hostCase16Provider;
    public final x42 sessionObserverCase1Provider;
    public final x42 policyTaskCase13Provider;
    public final x42 adapterTaskCase27Provider;
    public final x42 loaderCase3Provider;
    public final x42 hostCase9Provider;
    public final x42 hostCase1Provider;
    public final x42 requestStateJobProvider;
    public final x42 hostCase12Provider;
    public final x42 loaderCase5Provider;
    public final x42 hostCase15Provider;
    public final x42 hostLoaderSet;
    public final x42 hostLoaderSetProvider;
    public final x42 hostCase2Provider;
    public final x42 hostDetailsProvider;
    public final x42 hostCase6Provider;
    public final x42 hostCase11Provider;
    public final x42 hostCaseSet;
    public final x42 hostCaseSetProvider;
    public final x42 hostCase17Provider;
    public final x42 hostCase3Provider;
    /**
     * Set by a field initializer. Java runs field initializers before the constructor body, so
     * this is already non-null when the constructor wraps it into selfInstance and when
     * createSession passes it on.
     */
    public final AppOpenAdComponent self = this;
    public final x42 defaultsProvider;
    /**
     * One rh0 built from the constructor's context. It is shared by the core, coordinator,
     * cache-default, session, signal, request-collector and renderer providers.
     */
    public final x42 cache;
    public final x42 coreProvider;
    /**
     * A separate object from the cache field: it is built from config.G, not from the context.
     * getCache returns its value, and signalCollectorProvider, adLoaderProvider and the request
     * collector also read it.
     */
    public final x42 cacheProvider;

    /**
     * Each argument enters the graph at fixed points. loader reaches the ah0, zg0 and yg0 session
     * providers, adSource reaches adSourceProvider, and adapterSource reaches
     * adapterEnvironmentProvider. loaderSource reaches the nine ut0 providers, and host reaches
     * hostInfoProvider, the placement provider and the ll0 providers. policy and timing are
     * wrapped with q42.c. A Java final field read before its assignment yields null, so every
     * provider must be created after everything it is handed.
     */
    public AppOpenAdComponent(RenderEnvironment config, f3.b_2 loader, af adSource, s2.a_2 adapterSource, g3.b_2 loaderSource, kl0 host, nh0 context, ma1 mediation, p91 policy, y81 timing) {
        this.config = config;
        this.context = context;
        this.host = host;
        // Created first because the core and coordinator providers, and many later providers, take
        // it as an argument.
        this.cache = new rh0(context);
        x42 cacheFactory = new w71(config.G, 5);
        Object uninitialized = o42.c;
        // The check wraps the factory in o42 unless it already is one, so nothing is ever wrapped
        // twice. Most providers below repeat this guard, with either branch order.
        this.cacheProvider = cacheFactory instanceof o42 ? cacheFactory : new o42(cacheFactory);
        x42 defaults = sv0.a;
        // Taken from the static field sv0.a and guarded the same way. The core provider,
        // cacheDefaultsProvider, defaultsWrapperProvider and defaultsSignalProvider all read the
        // result.
        this.defaultsProvider = !(defaults instanceof o42) ? new o42(defaults) : defaults;
        // This single he0.a handler is passed to the core provider, the coordinator,
        // defaultHandlerSet and several signal providers.
        ie0 defaultHandler = he0.a;
        // Depends on the cache and defaultsProvider, which is why both are assigned above. The co0
        // class is reused further down with a different argument list and trailing int.
        x42 coreFactory = new co0(config.A, config.f0, this.cache, this.defaultsProvider, defaultHandler, 6);
        this.coreProvider = !(coreFactory instanceof o42) ? new o42(coreFactory) : coreFactory;
        // The executor handed to nearly every task, signal and loader provider in the graph.
        qs0 taskExecutor = rc1.a;
        // Unlike the cache and core providers it consumes, the coordinator is stored without the
        // o42 guard.
        this.coordinatorProvider = new cw0(config.S, config.i, config.j, this.cache, taskExecutor, defaultHandler, this.cacheProvider, this.coreProvider);
        this.configReaderProvider = new tv0(config.i);
        x42 fallback = vv0.a;
        this.fallbackProvider = !(fallback instanceof o42) ? new o42(fallback) : fallback;
        // Built from configReaderProvider and fallbackProvider, so both must precede it. The
        // result feeds keyedSourceProvider, policySignalProvider and appOpenRendererProvider.
        x42 signalRendererFactory = new co0(config.i, this.configReaderProvider, config.j, ge0.a, this.fallbackProvider, 5);
        this.signalRendererProvider = !(signalRendererFactory instanceof o42) ? new o42(signalRendererFactory) : signalRendererFactory;
        x42 signals = us0.a;
        this.signalsProvider = !(signals instanceof o42) ? new o42(signals) : signals;
        x42 renderer = vs0.a;
        this.rendererProvider = !(renderer instanceof o42) ? new o42(renderer) : renderer;
        int mapMarker = s42.b;
        // The capacity argument g(2) matches the two entries put into the map. LinkedHashMap keeps
        // them in insertion order: SIGNALS, then RENDERER.
        LinkedHashMap rendererEntries = new LinkedHashMap<>(f.b_2.g(2));
        rendererEntries.put(com.google.android.gms.internal.ads.b0_2.SIGNALS, this.signalsProvider);
        rendererEntries.put(com.google.android.gms.internal.ads.b0_2.RENDERER, this.rendererProvider);
        this.rendererMap = new s42(rendererEntries);
        this.keyedSourceProvider = new dt0(this.signalRendererProvider, this.rendererMap);
        x42 keyedTaskFactory = new f40(taskExecutor, this.keyedSourceProvider, 13);
        this.keyedTaskProvider = !(keyedTaskFactory instanceof o42) ? new o42(keyedTaskFactory) : keyedTaskFactory;
        int setMarker = v42.c;
        // The capacity of 2 matches the two static sources added next. The second list passed to
        // v42 is empty.
        ArrayList builtInSources = new ArrayList<>(2);
        List builtInCollections = Collections.emptyList();
        builtInSources.add(ht0.a);
        builtInSources.add(it0.a);
        this.builtInSourceSet = new v42(builtInSources, builtInCollections);
        x42 sourceSetFactory = new u4.g_2(this.coreProvider, this.builtInSourceSet, this.config.s, 29);
        this.sourceSetProvider = !(sourceSetFactory instanceof o42) ? new o42(sourceSetFactory) : sourceSetFactory;
        // Holds the single ox0.a source. extraSourceProvider pairs it with the wrapped fallback
        // provider.
        ArrayList extraSources = new ArrayList<>(1);
        List extraCollections = Collections.emptyList();
        extraSources.add(ox0.a);
        this.extraSourceSet = new v42(extraSources, extraCollections);
        x42 fallbackWrapperFactory = new gm0(this.fallbackProvider, 17);
        this.fallbackWrapperProvider = !(fallbackWrapperFactory instanceof o42) ? new o42(fallbackWrapperFactory) : fallbackWrapperFactory;
        x42 extraSourceFactory = new wg0(this.extraSourceSet, this.fallbackWrapperProvider, 19);
        this.extraSourceProvider = !(extraSourceFactory instanceof o42) ? new o42(extraSourceFactory) : extraSourceFactory;
        // Combines sourceSetProvider and extraSourceProvider with the executor, so both chains
        // must exist first.
        x42 renderFactory = new u4.g_2(this.sourceSetProvider, taskExecutor, this.extraSourceProvider, 28);
        this.renderProvider = !(renderFactory instanceof o42) ? new o42(renderFactory) : renderFactory;
        x42 loaderSettingsFactory = new f40(this.config.g0, this.config.S, 15);
        this.loaderSettingsProvider = !(loaderSettingsFactory instanceof o42) ? new o42(loaderSettingsFactory) : loaderSettingsFactory;
        // The first of nine ut0 providers built from loaderSource. They share
        // loaderSettingsProvider and the executor and differ only in the trailing int, 0 through
        // 8.
        this.loaderCase8Provider = new ut0(loaderSource, this.loaderSettingsProvider, taskExecutor, 8);
        x42 stateDefaults = zx0.a;
        this.stateDefaultsProvider = !(stateDefaults instanceof o42) ? new o42(stateDefaults) : stateDefaults;
        // This chain reads config.i, and the next two links add config.r and config.h0.
        this.stateReaderProvider = new tx0(this.config.i);
        this.stateWriterProvider = new wx0(this.stateReaderProvider, this.config.r);
        this.stateBuilderProvider = new by0(this.stateWriterProvider, this.config.h0);
        this.stateProvider = new iy0(this.stateDefaultsProvider, this.stateBuilderProvider);
        x42 stateTaskFactory = new wg0(this.stateProvider, taskExecutor, 20);
        this.stateTaskProvider = !(stateTaskFactory instanceof o42) ? new o42(stateTaskFactory) : stateTaskFactory;
        // Provider adds below alternate between the two lists, but each list keeps only its own
        // adds, in call order. The first list gets renderProvider then stateTaskProvider, and the
        // second gets keyedTaskProvider then loaderCase8Provider.
        ArrayList tasks = new ArrayList<>(2);
        ArrayList taskCollections = new ArrayList<>(2);
        taskCollections.add(this.keyedTaskProvider);
        tasks.add(this.renderProvider);
        taskCollections.add(this.loaderCase8Provider);
        tasks.add(this.stateTaskProvider);
        this.taskSet = new v42(tasks, taskCollections);
        this.taskListProvider = new jd1(this.taskSet);
        // The task runner reaches runnerSettingsProvider, adRequestProvider, adLoaderProvider and
        // adRendererProvider, so they depend on this whole task set.
        x42 taskRunnerFactory = new su0(taskExecutor, this.config.o, this.taskListProvider, 18);
        this.taskRunnerProvider = !(taskRunnerFactory instanceof o42) ? new o42(taskRunnerFactory) : taskRunnerFactory;
        this.appMeasurementProvider = new u4.n_2(this.config.p0, 9);
        // A single entry, keyed by the string shown, matching g(1).
        LinkedHashMap measurementEntries = new LinkedHashMap<>(f.b_2.g(1));
        measurementEntries.put("setAppMeasurementNPA", this.appMeasurementProvider);
        this.measurementMap = new s42(measurementEntries);
        x42 contextSettingsFactory = new xa0(context, this.config.i);
        this.contextSettingsProvider = !(contextSettingsFactory instanceof o42) ? new o42(contextSettingsFactory) : contextSettingsFactory;
        // The eight providers from here to the map differ in their input and trailing int. Three
        // read config.P, two read config.h0, and only contentUrlProvider gets the o42 guard.
        this.cookieProvider = new u4.n_2(this.contextSettingsProvider, 10);
        this.renderInBrowserProvider = new u4.n_2(this.config.o0, 8);
        x42 contentUrlFactory = new u4.n_2(this.config.h0, 3);
        this.contentUrlProvider = !(contentUrlFactory instanceof o42) ? new o42(contentUrlFactory) : contentUrlFactory;
        this.contentVerticalProvider = new u4.n_2(this.config.h0, 4);
        this.consentProvider = new u4.n_2(this.config.i, 7);
        this.inspectorProvider = new u4.n_2(this.config.P, 5);
        this.testModeProvider = new u4.n_2(this.config.P, 11);
        this.policyProvider = new u4.n_2(this.config.P, 6);
        // Capacity g(8) matches the eight puts that follow. The string keys are the only way the
        // merged map tells these providers apart.
        LinkedHashMap optOutEntries = new LinkedHashMap<>(f.b_2.g(8));
        optOutEntries.put("setCookie", this.cookieProvider);
        optOutEntries.put("setRenderInBrowser", this.renderInBrowserProvider);
        optOutEntries.put("contentUrlOptedOutSetting", this.contentUrlProvider);
        optOutEntries.put("contentVerticalOptedOutSetting", this.contentVerticalProvider);
        optOutEntries.put("setAppMeasurementConsentConfig", this.consentProvider);
        optOutEntries.put("setInspectorGesture", this.inspectorProvider);
        optOutEntries.put("setTestMode", this.testModeProvider);
        optOutEntries.put("setPolicyViolations", this.policyProvider);
        this.optOutMap = new s42(optOutEntries);
        this.settingsMapProvider = new cd0(this.measurementMap, this.optOutMap);
        this.environmentInfoProvider = new v01(this.config.q0, this.config.u, this.config.X, this.config.p);
        x42 defaultsWrapperFactory = new gm0(this.defaultsProvider, 18);
        this.defaultsWrapperProvider = defaultsWrapperFactory instanceof o42 ? defaultsWrapperFactory : new o42(defaultsWrapperFactory);
        // Needs environmentInfoProvider and defaultsWrapperProvider, built just above. Both
        // hostExtrasProvider and adLoaderProvider consume the result.
        x42 hostInfoFactory = new jf0(host, this.config.s, this.environmentInfoProvider, this.defaultsWrapperProvider, this.config.W);
        this.hostInfoProvider = !(hostInfoFactory instanceof o42) ? new o42(hostInfoFactory) : hostInfoFactory;
        x42 configPairFactory = new wg0(this.config.i, this.config.f0, 27);
        this.configPairProvider = !(configPairFactory instanceof o42) ? new o42(configPairFactory) : configPairFactory;
        // Pairs the constructor's adSource with configPairProvider. It becomes the first task in
        // the placement set.
        this.adSourceProvider = new xa0(adSource, this.configPairProvider);
        this.policyInstance = q42.c(policy);
        x42 policySignalFactory = new wg0(this.signalRendererProvider, this.policyInstance, 14);
        // Feeds six providers built from wg0, f40 or wa0 with trailing ints 11 to 13, combined
        // with the executor. It also feeds the policy task used in the placement set.
        this.policySignalProvider = !(policySignalFactory instanceof o42) ? new o42(policySignalFactory) : policySignalFactory;
        x42 policyTaskFactory = new wg0(this.policySignalProvider, taskExecutor, 12);
        this.policyTaskCase12Provider = !(policyTaskFactory instanceof o42) ? new o42(policyTaskFactory) : policyTaskFactory;
        x42 coreAdapterFactory = new wa0(this.coreProvider, this.config.A, 14);
        this.coreAdapterProvider = !(coreAdapterFactory instanceof o42) ? new o42(coreAdapterFactory) : coreAdapterFactory;
        x42 fallbackAdapterFactory = new su0(this.fallbackWrapperProvider, this.config.p, this.config.f0, 3);
        this.fallbackAdapterProvider = !(fallbackAdapterFactory instanceof o42) ? new o42(fallbackAdapterFactory) : fallbackAdapterFactory;
        // The same inputs, coreAdapterProvider, the executor and fallbackAdapterProvider, are
        // reused with trailing ints 25 and 27 for two more providers further down.
        x42 adapterTaskFactory = new u4.g_2(this.coreAdapterProvider, taskExecutor, this.fallbackAdapterProvider, 26);
        this.adapterTaskCase26Provider = !(adapterTaskFactory instanceof o42) ? new o42(adapterTaskFactory) : adapterTaskFactory;
        this.loaderCase1Provider = new ut0(loaderSource, this.loaderSettingsProvider, taskExecutor, 1);
        this.hostCase5Provider = new ll0(host, 5);
        // The result is consumed twice: by the wa0 work provider for the placement set and by the
        // wg0 task provider for the loader task set.
        x42 cacheDefaultsFactory = new su0(this.config.P, this.cache, this.defaultsProvider, 0);
        this.cacheDefaultsProvider = !(cacheDefaultsFactory instanceof o42) ? new o42(cacheDefaultsFactory) : cacheDefaultsFactory;
        this.cacheDefaultsWorkProvider = new wa0(this.cacheDefaultsProvider, taskExecutor, 16);
        this.settingsReaderProvider = new qv0(this.contextSettingsProvider);
        // Combines contextSettingsProvider with the reader derived from it, so the reader must
        // exist first.
        x42 settingsPairFactory = new wg0(this.contextSettingsProvider, this.settingsReaderProvider, 18);
        this.settingsPairProvider = !(settingsPairFactory instanceof o42) ? new o42(settingsPairFactory) : settingsPairFactory;
        x42 runnerSettingsFactory = new wa0(this.taskRunnerProvider, this.contextSettingsProvider, 17);
        this.runnerSettingsProvider = !(runnerSettingsFactory instanceof o42) ? new o42(runnerSettingsFactory) : runnerSettingsFactory;
        x42 cacheConfigFactory = new u4.g_2(this.config.s, this.config.f0, this.cache, 11);
        this.cacheConfigProvider = !(cacheConfigFactory instanceof o42) ? new o42(cacheConfigFactory) : cacheConfigFactory;
        // The session config produced here feeds contextSessionProvider, sessionSignalProvider and
        // all six session providers built from loader.
        x42 sessionConfigFactory = new wg0(this.config.s, this.cacheConfigProvider, 1);
        this.sessionConfigProvider = sessionConfigFactory instanceof o42 ? sessionConfigFactory : new o42(sessionConfigFactory);
        this.contextSessionProvider = new ph0(context, this.sessionConfigProvider);
        this.sessionSignalProvider = new fh0(this.contextSessionProvider, this.config.z, this.sessionConfigProvider, this.configPairProvider, this.cache, this.coreProvider, 3);
        this.cacheSignalProvider = new cp(this.config.k0, this.cache, this.config.i, this.config.e0, 21);
        this.cachedConfigSignalProvider = new wg0(this.config.s, this.cache, 22);
        // A one-element handler list holding defaultHandler, with an empty second list. It is
        // shared by handlerSignalProvider and handlerSetSignalProvider.
        List handlers = new ArrayList<>(1);
        List handlerCollections = Collections.emptyList();
        handlers.add(defaultHandler);
        this.defaultHandlerSet = new v42(handlers, handlerCollections);
        this.handlerSignalProvider = new su0(taskExecutor, this.config.i, this.defaultHandlerSet, 11);
        this.executorSignalProvider = new cp(taskExecutor, this.config.v, this.config.H, this.config.l0, 22);
        this.contextSettingsSignalProvider = new wg0(this.contextSettingsProvider, taskExecutor, 24);
        this.handlerSetSignalProvider = new gm0(this.defaultHandlerSet, 23);
        this.contextInfoProvider = new oh0(context);
        this.contextInfoSignalProvider = new wa0(taskExecutor, this.contextInfoProvider, 24);
        this.configExecutorSignalProvider = new f40(this.config.i, taskExecutor, 22);
        this.settingsReaderSignalProvider = new wg0(this.settingsReaderProvider, this.settingsPairProvider, 26);
        this.policySignalSourceProvider = new gm0(this.policyInstance, 28);
        this.cacheExecutorSignalProvider = new cp(taskExecutor, this.cache, this.config.j, this.config.f0, 23);
        this.executorConfigSignalProvider = new wa0(taskExecutor, this.config.i, 21);
        x42 configStateFactory = new su0(this.config.T, this.config.i, taskExecutor, 2);
        this.configStateProvider = !(configStateFactory instanceof o42) ? new o42(configStateFactory) : configStateFactory;
        this.configStateSignalProvider = new wa0(this.configStateProvider, taskExecutor, 20);
        this.configPairSignalProvider = new su0(taskExecutor, this.config.i, this.config.j, 13);
        this.executorConfigTaskProvider = new f40(taskExecutor, this.config.i, 25);
        this.executorSignalSourceProvider = new gm0(taskExecutor, 27);
        this.configInputSignalProvider = new su0(this.config.I, taskExecutor, this.config.i, 12);
        this.executorFallbackSignalProvider = new gm0(taskExecutor, 26);
        this.browserSignalProvider = new wg0(taskExecutor, this.config.o0, 25);
        this.extraConfigSignalProvider = new f40(taskExecutor, this.config.e0, 21);
        // Guarded so that composedSignalProvider can take it. That provider also receives config.v
        // directly alongside this wrapped form.
        x42 viewStateFactory = new gm0(this.config.v, 19);
        this.viewStateProvider = !(viewStateFactory instanceof o42) ? new o42(viewStateFactory) : viewStateFactory;
        this.composedSignalProvider = new js0(taskExecutor, this.config.o, defaultHandler, this.config.x, this.contextSettingsProvider, this.cache, this.viewStateProvider, this.config.v, 1);
        this.delayedConfigSignalProvider = new f40(taskExecutor, this.config.i, 24);
        this.timingInstance = q42.c(timing);
        this.timingSignalProvider = new gm0(this.timingInstance, 24);
        this.defaultsSignalProvider = new wa0(this.fallbackProvider, this.defaultsProvider, 25);
        this.handlerCacheSignalProvider = new cp(taskExecutor, this.config.J, this.cache, defaultHandler, 25);
        this.debugSignalProvider = new f40(taskExecutor, this.config.P, 23);
        this.settingsSignalProvider = new fh0(taskExecutor, this.config.o, defaultHandler, this.contextSettingsProvider, this.cache, this.config.S, 4);
        this.cacheTaskSignalProvider = new wa0(taskExecutor, this.cache, 23);
        this.runnerConfigSignalProvider = new cp(this.config.i, this.config.e0, this.config.o, taskExecutor, 24);
        this.storageSignalProvider = new su0(taskExecutor, this.cache, this.config.d0, 10);
        this.configSignalProvider = new gm0(this.config.i, 22);
        // The capacity of 34 equals the number of adds below. The list keeps add order, from
        // sessionSignalProvider first to configSignalProvider last.
        List signalSources = new ArrayList<>(34);
        List signalCollections = Collections.emptyList();
        signalSources.add(this.sessionSignalProvider);
        signalSources.add(this.cacheSignalProvider);
        signalSources.add(this.cachedConfigSignalProvider);
        signalSources.add(this.handlerSignalProvider);
        signalSources.add(this.executorSignalProvider);
        signalSources.add(this.contextSettingsSignalProvider);
        signalSources.add(this.handlerSetSignalProvider);
        signalSources.add(this.contextInfoSignalProvider);
        signalSources.add(this.configExecutorSignalProvider);
        signalSources.add(this.settingsReaderSignalProvider);
        signalSources.add(this.policySignalSourceProvider);
        signalSources.add(this.cacheExecutorSignalProvider);
        signalSources.add(this.executorConfigSignalProvider);
        signalSources.add(this.configStateSignalProvider);
        signalSources.add(this.configPairSignalProvider);
        signalSources.add(this.config.k0);
        signalSources.add(this.executorConfigTaskProvider);
        signalSources.add(this.config.n0);
        signalSources.add(this.executorSignalSourceProvider);
        signalSources.add(this.configInputSignalProvider);
        signalSources.add(this.executorFallbackSignalProvider);
        signalSources.add(this.browserSignalProvider);
        signalSources.add(this.extraConfigSignalProvider);
        signalSources.add(this.composedSignalProvider);
        signalSources.add(this.delayedConfigSignalProvider);
        signalSources.add(this.timingSignalProvider);
        signalSources.add(this.defaultsSignalProvider);
        signalSources.add(this.handlerCacheSignalProvider);
        signalSources.add(this.debugSignalProvider);
        signalSources.add(this.settingsSignalProvider);
        signalSources.add(this.cacheTaskSignalProvider);
        signalSources.add(this.runnerConfigSignalProvider);
        signalSources.add(this.storageSignalProvider);
        signalSources.add(this.configSignalProvider);
        this.signalSourceSet = new v42(signalSources, signalCollections);
        // Joins the 34-entry signal set with the executor, cacheProvider and config fields.
        // adRequestProvider is its only consumer in this class.
        this.signalCollectorProvider = new k61(this.config.i, taskExecutor, this.signalSourceSet, this.cacheProvider, this.config.X);
        // Takes ten inputs, among them the task runner, settings readers, fallback and the signal
        // collector. Both stateRequestProvider and adRendererProvider depend on it.
        this.adRequestProvider = new kh0(this.taskRunnerProvider, this.config.j, this.settingsReaderProvider, this.configReaderProvider, rv0.a, this.settingsPairProvider, this.runnerSettingsProvider, this.config.h0, this.fallbackProvider, this.signalCollectorProvider);
        this.stateRequestProvider = new fy0(this.config.i, this.adRequestProvider, this.stateDefaultsProvider, this.stateWriterProvider, this.config.h0);
        // The request state is derived from stateRequestProvider plus config.h0. It feeds both
        // requestStateWorkProvider and requestStateJobProvider.
        x42 requestStateFactory = new wa0(this.stateRequestProvider, this.config.h0, 19);
        this.requestStateProvider = !(requestStateFactory instanceof o42) ? new o42(requestStateFactory) : requestStateFactory;
        x42 requestStateWorkFactory = new wa0(this.requestStateProvider, taskExecutor, 18);
        this.requestStateWorkProvider = !(requestStateWorkFactory instanceof o42) ? new o42(requestStateWorkFactory) : requestStateWorkFactory;
        // The capacity of 5 matches the five first-list adds. The capacity of 2 matches
        // loaderCase1Provider and hostCase5Provider in the second list.
        List placementTasks = new ArrayList<>(5);
        List placementCollections = new ArrayList<>(2);
        placementTasks.add(this.adSourceProvider);
        placementTasks.add(this.policyTaskCase12Provider);
        placementTasks.add(this.adapterTaskCase26Provider);
        placementCollections.add(this.loaderCase1Provider);
        placementCollections.add(this.hostCase5Provider);
        placementTasks.add(this.cacheDefaultsWorkProvider);
        placementTasks.add(this.requestStateWorkProvider);
        this.placementTaskSet = new v42(placementTasks, placementCollections);
        // getPlacement reads this provider's value.
        x42 placementFactory = new ee0(host, this.placementTaskSet);
        this.placementProvider = placementFactory instanceof o42 ? placementFactory : new o42(placementFactory);
        this.contextExtrasProvider = new qh0(context);
        x42 extrasDefaults = pa1.a;
        this.extrasDefaultsProvider = !(extrasDefaults instanceof o42) ? new o42(extrasDefaults) : extrasDefaults;
        // Takes nine inputs plus a trailing int, merging host info, session, settings and extras.
        x42 hostExtrasFactory = new u4.c_2(this.hostInfoProvider, this.config.j, this.contextSessionProvider, this.config.z, this.contextSettingsProvider, this.contextExtrasProvider, this.extrasDefaultsProvider, this.config.s, this.config.T, 3);
        this.hostExtrasProvider = !(hostExtrasFactory instanceof o42) ? new o42(hostExtrasFactory) : hostExtrasFactory;
        this.selfInstance = q42.b(this.self);
        // This chain starts here. The cache config source feeds appOpenRendererProvider with
        // appOpenOptionsProvider, then firstPartyAppOpenProvider adds selfInstance. The result
        // goes into a one-entry map keyed by the string shown, which is wrapped and finally passed
        // to adLoaderProvider.
        x42 cacheConfigSourceFactory = new cp(this.config.i, this.config.o, this.config.r0, this.cacheProvider, 0);
        this.cacheConfigSourceProvider = cacheConfigSourceFactory instanceof o42 ? cacheConfigSourceFactory : new o42(cacheConfigSourceFactory);
        this.appOpenOptionsProvider = new u4.n_2(this.config.z0, 17);
        x42 appOpenRendererFactory = new js0(pc0.a, this.contextSettingsProvider, this.config.T, this.cacheConfigSourceProvider, this.config.j, this.config.U, this.signalRendererProvider, this.appOpenOptionsProvider, 0);
        this.appOpenRendererProvider = appOpenRendererFactory instanceof o42 ? appOpenRendererFactory : new o42(appOpenRendererFactory);
        this.firstPartyAppOpenProvider = new cp(this.selfInstance, this.contextSettingsProvider, this.config.q, this.appOpenRendererProvider, 14);
        LinkedHashMap appOpenEntries = new LinkedHashMap<>(f.b_2.g(1));
        appOpenEntries.put("FirstPartyRendererAppOpen", this.firstPartyAppOpenProvider);
        this.appOpenRendererMap = new s42(appOpenEntries);
        x42 appOpenRendererMapFactory = new u4.n_2(this.appOpenRendererMap, 15);
        this.appOpenRendererMapProvider = !(appOpenRendererMapFactory instanceof o42) ? new o42(appOpenRendererMapFactory) : appOpenRendererMapFactory;
        // Takes eleven inputs. placementProvider and hostExtrasProvider are among them, so it must
        // follow both.
        this.adLoaderProvider = new y01(this.config.i, this.taskRunnerProvider, this.hostInfoProvider, this.placementProvider, this.hostExtrasProvider, this.config.W, this.appOpenRendererMapProvider, taskExecutor, this.config.o, this.defaultsWrapperProvider, this.cacheProvider);
        this.sessionAdapterCase1Provider = new ah0(loader, this.sessionConfigProvider, 1);
        x42 policyJobFactory = new f40(this.policySignalProvider, taskExecutor, 12);
        this.policyJobCase12Provider = !(policyJobFactory instanceof o42) ? new o42(policyJobFactory) : policyJobFactory;
        // Two providers built from loader and policy, with an empty second list. The set is then
        // wrapped by an n_2 provider with trailing int 29.
        List loaderSessions = new ArrayList<>(2);
        List loaderSessionCollections = Collections.emptyList();
        loaderSessions.add(this.sessionAdapterCase1Provider);
        loaderSessions.add(this.policyJobCase12Provider);
        this.loaderSessionSet = new v42(loaderSessions, loaderSessionCollections);
        x42 loaderSessionSetFactory = new u4.n_2(this.loaderSessionSet, 29);
        this.loaderSessionSetProvider = !(loaderSessionSetFactory instanceof o42) ? new o42(loaderSessionSetFactory) : loaderSessionSetFactory;
        this.emptyInstance = q42.c(null);
        this.configListenerProvider = new lw0(this.config.i);
        // Mixes config fields with values returned by static RenderEnvironment methods called on
        // the config. Two static instances, kb0.a and hb0.a, fill other slots.
        this.requestConfigProvider = new u4.c_2(this.config.i, this.config.q, taskExecutor, kb0.a, this.config.t0, RenderEnvironment.S(this.config), RenderEnvironment.L(this.config), hb0.a, RenderEnvironment.O(this.config), 2);
        this.requestConfigTaskProvider = new xw0(taskExecutor, this.configListenerProvider, this.requestConfigProvider);
        this.contextSettingsReaderProvider = new uv0(this.contextSettingsProvider);
        this.requestSettingsProvider = new ov0(tc1.a, taskExecutor, this.contextSettingsReaderProvider, this.requestConfigProvider);
        this.requestCollectorProvider = new nr0(RenderEnvironment.N(this.config), this.cache, this.requestSettingsProvider, taskExecutor, RenderEnvironment.Z(this.config), this.stateDefaultsProvider, this.cacheProvider, 2);
        // The builder is created with 1 and receives exactly one e call before f produces the set.
        t42 collectorBuilder = u42.b(1);
        collectorBuilder.e(this.requestCollectorProvider);
        this.requestCollectorSet = collectorBuilder.f();
        this.sessionListenerCase1Provider = new zg0(loader, this.sessionConfigProvider, 1);
        // From here on, several providers are wrapped by calling o42.c directly instead of going
        // through the instanceof guard.
        this.policyWorkCase13Provider = o42.c(new wa0(this.policySignalProvider, taskExecutor, 13));
        this.requestEnvironmentProvider = o42.c(new fh0(RenderEnvironment.N(this.config), this.cache, RenderEnvironment.d0(this.config), RenderEnvironment.A(this.config), RenderEnvironment.B(this.config), RenderEnvironment.O(this.config), 0));
        this.adapterEnvironmentProvider = o42.c(new ya0(adapterSource, this.requestEnvironmentProvider));
        this.adapterTaskCase25Provider = o42.c(new u4.g_2(this.coreAdapterProvider, taskExecutor, this.fallbackAdapterProvider, 25));
        this.loaderCase4Provider = new ut0(loaderSource, this.loaderSettingsProvider, taskExecutor, 4);
        this.hostCase14Provider = new ll0(host, 14);
        this.cacheDefaultsTaskProvider = new wg0(this.cacheDefaultsProvider, taskExecutor, 16);
        this.requestOptionsProvider = new nw0(RenderEnvironment.N(this.config), RenderEnvironment.a0(this.config));
        this.requestOptionsJobProvider = o42.c(new f40(this.requestOptionsProvider, taskExecutor, 18));
        // The arguments 6 and 2 equal the number of j calls and i calls below, six and two.
        un0 loaderTasks = v42.b(6, 2);
        loaderTasks.j(this.sessionListenerCase1Provider);
        loaderTasks.j(this.policyWorkCase13Provider);
        loaderTasks.j(this.adapterEnvironmentProvider);
        loaderTasks.j(this.adapterTaskCase25Provider);
        loaderTasks.i(this.loaderCase4Provider);
        loaderTasks.i(this.hostCase14Provider);
        loaderTasks.j(this.cacheDefaultsTaskProvider);
        loaderTasks.j(this.requestOptionsJobProvider);
        this.loaderTaskSet = loaderTasks.l();
        this.loaderTaskListProvider = new wj0(this.loaderTaskSet);
        this.requestPipelineProvider = new pw0(this.requestCollectorSet, taskExecutor, this.loaderTaskListProvider);
        // The top of the graph, with twelve inputs and a trailing int. getRenderer reads this
        // provider, and it must come after every provider it is given, including the request
        // pipeline built just above.
        this.adRendererProvider = o42.c(new mc0(this.coordinatorProvider, this.cache, this.taskRunnerProvider, this.settingsMapProvider, this.adLoaderProvider, this.loaderSessionSetProvider, this.emptyInstance, this.requestConfigTaskProvider, this.adRequestProvider, taskExecutor, this.requestPipelineProvider, this.defaultsWrapperProvider, 1));
        // Nothing later in this class reads the providers assigned from here onward, except the
        // ones gathered into the two small sets below. They are kept in public fields.
        this.loaderCase2Provider = new ut0(loaderSource, this.loaderSettingsProvider, taskExecutor, 2);
        this.hostCase0Provider = new ll0(host, 0);
        this.sessionListenerCase0Provider = new zg0(loader, this.sessionConfigProvider, 0);
        this.loaderCase0Provider = new ut0(loaderSource, this.loaderSettingsProvider, taskExecutor, 0);
        this.hostCase8Provider = new ll0(host, 8);
        this.sessionObserverCase0Provider = new yg0(loader, this.sessionConfigProvider, 0);
        this.policyJobCase11Provider = o42.c(new f40(this.policySignalProvider, taskExecutor, 11));
        this.loaderCase6Provider = new ut0(loaderSource, this.loaderSettingsProvider, taskExecutor, 6);
        this.hostCase4Provider = new ll0(host, 4);
        this.sessionAdapterCase0Provider = new ah0(loader, this.sessionConfigProvider, 0);
        this.policyWorkCase12Provider = o42.c(new wa0(this.policySignalProvider, taskExecutor, 12));
        this.loaderCase7Provider = new ut0(loaderSource, this.loaderSettingsProvider, taskExecutor, 7);
        this.hostCase7Provider = new ll0(host, 7);
        this.hostCase13Provider = new ll0(host, 13);
        this.hostCase18Provider = new ll0(host, 18);
        this.hostCase16Provider = new ll0(host, 16);
        this.sessionObserverCase1Provider = o42.c(new yg0(loader, this.sessionConfigProvider, 1));
        this.policyTaskCase13Provider = o42.c(new wg0(this.policySignalProvider, taskExecutor, 13));
        this.adapterTaskCase27Provider = o42.c(new u4.g_2(this.coreAdapterProvider, taskExecutor, this.fallbackAdapterProvider, 27));
        this.loaderCase3Provider = new ut0(loaderSource, this.loaderSettingsProvider, taskExecutor, 3);
        this.hostCase9Provider = new ll0(host, 9);
        this.hostCase1Provider = new ll0(host, 1);
        this.requestStateJobProvider = o42.c(new f40(this.requestStateProvider, taskExecutor, 20));
        this.hostCase12Provider = new ll0(host, 12);
        this.loaderCase5Provider = new ut0(loaderSource, this.loaderSettingsProvider, taskExecutor, 5);
        this.hostCase15Provider = new ll0(host, 15);
        // The arguments 0 and 2 match the absence of j calls and the two i calls that follow.
        un0 hostLoaders = v42.b(0, 2);
        hostLoaders.i(this.loaderCase5Provider);
        hostLoaders.i(this.hostCase15Provider);
        this.hostLoaderSet = hostLoaders.l();
        this.hostLoaderSetProvider = o42.c(new u4.n_2(this.hostLoaderSet, 28));
        this.hostCase2Provider = new ll0(host, 2);
        this.hostDetailsProvider = new pl0(host);
        this.hostCase6Provider = new ll0(host, 6);
        this.hostCase11Provider = new ll0(host, 11);
        // Built the same way with a single i call, then wrapped by an n_2 provider with trailing
        // int 23.
        un0 hostCases = v42.b(0, 1);
        hostCases.i(this.hostCase11Provider);
        this.hostCaseSet = hostCases.l();
        this.hostCaseSetProvider = o42.c(new u4.n_2(this.hostCaseSet, 23));
        this.hostCase17Provider = new ll0(host, 17);
        this.hostCase3Provider = new ll0(host, 3);
    }

    @Override
    public final i91 getSettings() {
        // Reads host.o directly and involves none of the providers built above.
        return this.host.o;
    }

    @Override
    public final xg0 getRenderer() {
        // Each call asks adRendererProvider for its value through a(). The cast throws
        // ClassCastException if that value is not an xg0.
        return (xg0) this.adRendererProvider.a();
    }

    @Override
    public final be0 createSession(fb1 mediationScope, ce0 mpcCallback) {
        // Creates a new qb0 on every call, passing the config, this component and both arguments.
        // Sessions are not stored by the component.
        return new qb0(this.config, this.self, mediationScope, mpcCallback);
    }

    @Override
    public final zh0 getPlacement() {
        // Returns placementProvider's value through a(), cast to zh0.
        return (zh0) this.placementProvider.a();
    }

    @Override
    public final ce1 getCache() {
        // Goes through cacheProvider, which is built from config.G, not through the rh0 held in
        // the cache field.
        return (ce1) this.cacheProvider.a();
    }

    @Override
    public final ua1 getEnvironment() {
        // Calls the static rh0.c with the stored context on every call, rather than going through
        // the cache field built from the same context.
        return rh0.c(this.context);
    }
}
