/*
 * Acts as one adapter type for many callback interfaces: each instance pairs an int type code with
 * a single target object. Each constructor sets both fields, and each interface method casts the
 * target to the class that its role expects. A method reached through the wrong role throws
 * ClassCastException. A few methods (onSuccess, accept, onFailed) switch on the type code so that
 * several roles can share one method. The loaders touched in onSuccess and onFailed are locked on
 * the loader itself, so storing and clearing their current ad stay serialized.
 */
package app.bootstrap;

import adsclient.ClientAdError;
import adsclient.ClientSingletons;
import adsclient.VideoControllerBinder;
import adsinternal.DispatchRunnable;
import adsutil.ListCollector;
import adsutil.UiThreadUtil;
import adsview.WebViewLoadListener;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.ViewGroup;
import tasks.AsyncResult;
import tasks.CompletionListener;

import java.security.interfaces.ECPrivateKey;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;

public final class ComponentContext
        implements TimeConverter,
                RewardedAdPresenter,
                WebViewLoadListener,
                UrlHandler,
                ListenerFactory,
                AdLifecycleListener,
                RequestModifier,
                LoadOutcomeListener,
                ResultCallback,
                VideoControllerSource,
                SignalSource,
                FailureListener,
                ValueSupplier,
                AdReadyListener,
                ListenerAction,
                CompletionListener,
                ResultTransformer {
    /**
     * Type code chosen by the constructor. It selects the branch in onSuccess, accept and
     * onFailed, and records which class the target is cast to.
     */
    public final int type;
    /**
     * The single object that all methods work on. Its runtime class must match the type code.
     */
    public final Object target;

    /**
     * The no-argument form uses code 7 with a WeakHashMap as its target.
     */
    public ComponentContext() {
        type = 7;
        target = new WeakHashMap<>();
    }

    @Override
    public AdEventListener createListener(ListenerKey key) {
        // Listener-factory role: delegates creation to the ListenerRegistry held as the target
        // (type 19).
        return ((ListenerRegistry) target).create(key);
    }

    /**
     * Rewarded role (type 17): sets immersive mode on the holder's adapter, then asks the
     * adapter's delegate to show the video.
     */
    @Override
    public final void show(boolean immersive, Context context, ShowListener showListener) throws AdShowException {
        RewardedAdHolder holder = (RewardedAdHolder) target;
        try {
            ((MediationAdapterWrapper) holder.adapter).setImmersiveMode(immersive);
            MediationAdapterWrapper wrapper = (MediationAdapterWrapper) holder.adapter;
            Objects.requireNonNull(wrapper);
            try {
                wrapper.delegate.showVideo();
                return;
            } catch (Throwable e) {
                // Any Throwable from showVideo, checked or not, is wrapped so the outer catch
                // below can handle it in one place.
                throw new AdapterException(e);
            }
        } catch (AdapterException e) {
            AdLog.error("Cannot show rewarded video.", e);
            // The AdapterException is logged and replaced with an AdShowException that carries the
            // original cause rather than the wrapper.
            throw new AdShowException(e.getCause());
        }
    }

    /**
     * Sets the callback on a NativeAdRequestBuilder target (type 11) and returns this so calls can
     * be chained.
     */
    public ComponentContext withCallback(AdCallback callback) {
        ((NativeAdRequestBuilder) target).callback = callback;
        return this;
    }

    @Override
    public void onSuccess(Object result) {
        // Type 16 tells a delayed banner that loading finished, type 20 installs a new
        // interstitial, and every other code treats the target as a RewardedLoader.
        switch (type) {
            case 16:
                ((LoadedBannerAd) result).onLoaded();
                return;
            case 20:
                {
                    FullscreenAd ad = (FullscreenAd) result;
                    // The lock is held while the old ad is swapped for the new one, so onFailed
                    // (which locks the same loader) cannot clear currentAd partway through.
                    synchronized ((InterstitialLoader) target) {
                        FullscreenAd previous = ((InterstitialLoader) target).currentAd;
                        // Any previous ad is destroyed before it is replaced, so only one loaded
                        // interstitial is kept.
                        if (previous != null) {
                            previous.destroy();
                        }
                        InterstitialLoader loader = (InterstitialLoader) target;
                        loader.currentAd = ad;
                        AdWebView webView = ad.webView;
                        if (webView != null) {
                            webView.setAdListener(loader);
                        }
                        InterstitialLoader owner = (InterstitialLoader) target;
                        // A forwarder for the new ad is added to the loader's own listener list
                        // before onLoaded fires, so events raised during onLoaded can already
                        // reach it.
                        owner.listeners.add(new AdEventForwarder(ad, owner, owner.listeners));
                        ad.onLoaded();
                        return;
                    }
                }
            default:
                {
                    RewardedAdImpl ad = (RewardedAdImpl) result;
                    synchronized ((RewardedLoader) target) {
                        ((RewardedLoader) target).loadedAd = ad;
                        FlagKey flag = Flags.CUSTOM_DATA_ENABLED;
                        // Custom data is copied onto the reward info only when the flag is on, and
                        // this is done before onLoaded is signalled.
                        if ((Boolean) ClientSingletons.INSTANCE.flags.get(flag)) {
                            ad.rewardInfo.customData = ((RewardedLoader) target).customData;
                        }
                        ((RewardedLoader) target).loadedAd.onLoaded();
                        return;
                    }
                }
        }
    }

    @Override
    public void accept(Object receiver) {
        // Delivers the stored target to the given receiver: an event (9), error info (10) or
        // reward (21). Any other code handles a PendingEvent (type 24).
        switch (this.type) {
            case 9:
                {
                    AdEvent event = (AdEvent) this.target;
                    ((AdEventReceiver) receiver).onAdEvent(event);
                    return;
                }
            case 10:
                {
                    AdErrorInfo errorInfo = (AdErrorInfo) this.target;
                    ((ErrorReceiver) receiver).onError(errorInfo);
                    return;
                }
            case 21:
                {
                    RewardSource source = (RewardSource) this.target;
                    RewardReceiver rewardReceiver = (RewardReceiver) receiver;
                    RewardItem item = (RewardItem) source;
                    // The reward's type and amount are copied into a new RewardItemParcel, so the
                    // receiver never gets the source object itself.
                    rewardReceiver.onRewarded(new RewardItemParcel(item.type, item.amount));
                    return;
                }
            default:
                {
                    PendingEvent event = (PendingEvent) this.target;
                    EventHandler handler = (EventHandler) receiver;
                    Object payload = event.payload;
                    String name = event.name;
                    handler.handle((com.google.android.gms.internal.ads.b0_2) payload, name);
                    return;
                }
        }
    }

    @Override
    public void modify(RequestBuilder builder) {
        // Request-modifier role: writes the target NetworkInfo into the device info of the request
        // being built.
        NetworkInfo networkInfo = (NetworkInfo) this.target;
        DeviceInfoBuilder deviceInfoBuilder =
                (DeviceInfoBuilder) ((RequestMessage) builder.message).getDeviceInfo().toBuilder();
        // A builder flagged as built is copied and unflagged before its instance is changed. The
        // edited builder is then set back on the request.
        if (deviceInfoBuilder.isBuilt) {
            deviceInfoBuilder.copyOnWrite();
            deviceInfoBuilder.isBuilt = false;
        }
        DeviceInfo.setNetworkInfo((DeviceInfo) deviceInfoBuilder.instance, networkInfo);
        builder.setDeviceInfo(deviceInfoBuilder);
    }

    /**
     * Delivers a failure on the target handler's thread. No completion runnable is passed.
     */
    public final void postError(NetworkRequest request, RequestError error) {
        request.addMarker("post-error");
        RequestResponse response = new RequestResponse(error);
        ((HandlerExecutor) target).handler.post(new DispatchRunnable(request, response, null));
    }

    public final void postResponse(NetworkRequest request, RequestResponse response, Runnable runnable) {
        // The delivered flag is set under the request's own lock before the response is posted, so
        // code reading it under that lock sees it set before dispatch.
        synchronized (request.lock) {
            request.responseDelivered = true;
        }
        request.addMarker("post-response");
        ((HandlerExecutor) target).handler.post(new DispatchRunnable(request, response, runnable));
    }

    /**
     * Banner failure role: converts the Throwable using the loader's error context, notifies the
     * listener, and then reports the same error code.
     */
    @Override
    public void onFailure(Throwable e) {
        ClientAdError error =
                ErrorConverter.toClientError(e, ((DelayedBannerAd) target).adLoader.getRequestConfig().errorContext);
        ((DelayedBannerAd) target).listener.onAdFailed(new AdFailedEvent(error, 0));
        ErrorReporter.report(error.code, e, "DelayedBannerAd.onFailure");
    }

    @Override
    public VideoControllerBinder getVideoController() throws AdapterException {
        MediationAdapterWrapper wrapper = (MediationAdapterWrapper) this.target;
        Objects.requireNonNull(wrapper);
        try {
            return wrapper.delegate.getVideoController();
        } catch (Throwable e) {
            throw new AdapterException(e);
        }
    }

    /**
     * Handler form (type 2): the target is a HandlerExecutor that postError and postResponse post
     * through.
     */
    public ComponentContext(Handler handler) {
        type = 2;
        target = new HandlerExecutor(handler);
    }

    @Override
    public ListenableResult getSignals() {
        SignalCollector collector = (SignalCollector) this.target;
        FlagKey lowercaseFlag = Flags.LOWERCASE_AD_UNIT_ID;
        ClientSingletons singletons = ClientSingletons.INSTANCE;
        String adUnitId;
        // The ad unit id is lowercased with Locale.ROOT only when the flag is on, so lookups match
        // however the registry keys were stored.
        if ((Boolean) singletons.flags.get(lowercaseFlag)) {
            adUnitId = collector.adConfig.adUnitId.toLowerCase(Locale.ROOT);
        } else {
            adUnitId = collector.adConfig.adUnitId;
        }
        AdapterRegistry registry = collector.registry;
        String format = collector.format;
        SnapshotMap adapters;
        synchronized (registry) {
            // An empty format or ad unit id, a format with no map, or an id with no list each lead
            // to the EMPTY result.
            if (!TextUtils.isEmpty(format) && !TextUtils.isEmpty(adUnitId)) {
                Map map = (Map) registry.adaptersByFormat.get(format);
                if (map != null) {
                    List list = (List) map.get(adUnitId);
                    if (list == null) {
                        // On a miss, the id is resolved through the registry settings and looked
                        // up again, applying the same lowercase flag.
                        String resolved = AdUnitResolver.resolve(registry.settings, adUnitId, format);
                        list = (List) map.get(((Boolean) singletons.flags.get(lowercaseFlag)).booleanValue()
                                ? resolved.toLowerCase(Locale.ROOT)
                                : resolved);
                    }
                    if (list != null) {
                        HashMap grouped = new HashMap<>();
                        // Entries are grouped by name in list order. Example: (a,x), (b,y), (a,z)
                        // gives a→[x,z] and b→[y].
                        for (AdapterEntry entry : (List<AdapterEntry>) list) {
                            String name = entry.name;
                            if (!grouped.containsKey(name)) {
                                grouped.put(name, new ArrayList<>());
                            }
                            ((List) grouped.get(name)).add(entry.value);
                        }
                        adapters = SnapshotMap.copyOf(grouped);
                    } else {
                        adapters = ArraySnapshotMap.EMPTY;
                    }
                } else {
                    adapters = ArraySnapshotMap.EMPTY;
                }
            } else {
                adapters = ArraySnapshotMap.EMPTY;
            }
        }
        // The grouped map was built under the registry lock. This loop runs after the lock is
        // released.
        ArrayList list = new ArrayList<>();
        for (Map.Entry entry : (Iterable<Map.Entry>) adapters.entrySet()) {
            String key = (String) entry.getKey();
            List value = (List) entry.getValue();
            Bundle bundle = collector.adConfig.request.networkExtras;
            // Each adapter gets the network-extras sub-bundle stored under its name, or null when
            // the request has none. Both trailing flags are fixed to true here.
            list.add(collector.loadSignals(key, value, bundle != null ? bundle.getBundle(key) : null, true, true));
        }
        AdapterRegistry configRegistry = collector.registry;
        SnapshotMap configs;
        synchronized (configRegistry) {
            configs = SnapshotMap.copyOf(configRegistry.adapterConfigs);
        }
        Iterator iterator = configs.entrySet().iterator();
        while (iterator.hasNext()) {
            AdapterConfig value = (AdapterConfig) ((Map.Entry) iterator.next()).getValue();
            String name = value.name;
            Bundle bundle = collector.adConfig.request.networkExtras;
            Bundle extras = bundle != null ? bundle.getBundle(name) : null;
            // Config adapters pass a single value and their own required and cacheable flags,
            // instead of the fixed true values of the first pass.
            list.add(collector.loadSignals(
                    name, Collections.singletonList(value.value), extras, value.required, value.cacheable));
        }
        // The result completes after every load future finishes. ListCollector then assembles the
        // results from the same list.
        return FutureUtils.whenAll(list).call(new ListCollector(list), collector.executor);
    }

    public ComponentContext(ViewGroup viewGroup) {
        type = 0;
        target = viewGroup;
    }

    public ComponentContext(ECPrivateKey privateKey) {
        type = 28;
        target = privateKey;
    }

    public ComponentContext(ViewSettings viewSettings) {
        type = 4;
        target = viewSettings;
    }

    public ComponentContext(VideoSettings videoSettings) {
        type = 6;
        target = videoSettings;
    }

    public ComponentContext(RetryState retryState) {
        type = 5;
        target = retryState;
    }

    public ComponentContext(RewardSource rewardSource) {
        type = 21;
        target = rewardSource;
    }

    public ComponentContext(UrlPingHandler urlPingHandler) {
        type = 8;
        target = urlPingHandler;
    }

    public ComponentContext(WebViewLoadResult webViewLoadResult) {
        type = 13;
        target = webViewLoadResult;
    }

    public ComponentContext(AdEvent adEvent) {
        type = 9;
        target = adEvent;
    }

    public ComponentContext(NativeAdRequestBuilder requestBuilder) {
        type = 11;
        target = requestBuilder;
    }

    public ComponentContext(NativeAssetLoader assetLoader) {
        type = 12;
        target = assetLoader;
    }

    /**
     * Failure role. Type 5 retries later; types 20 and 22 clear the loader's ad under the same
     * lock used by onSuccess.
     */
    @Override
    public void onFailed() {
        switch (type) {
            case 5:
                {
                    // Posts the deferred load to the main thread after ten seconds.
                    RetryState state = (RetryState) this.target;
                    AdLoaderHandle loader = (AdLoaderHandle) state.loader;
                    AdLoadRequest request = (AdLoadRequest) state.request;
                    LoadResultCallback callback = (LoadResultCallback) state.callback;
                    // 10000L is in milliseconds. The same loader, request and callback are reused
                    // for the retry.
                    UiThreadUtil.mainHandler.postDelayed(new DispatchRunnable(loader, request, callback), 10000L);
                    return;
                }
            case 20:
                synchronized ((InterstitialLoader) this.target) {
                    ((InterstitialLoader) this.target).currentAd = null;
                    return;
                }
            default:
                synchronized ((RewardedLoader) this.target) {
                    ((RewardedLoader) this.target).loadedAd = null;
                    return;
                }
        }
    }

    public ComponentContext(RewardedAdHolder rewardedAdHolder) {
        type = 17;
        target = rewardedAdHolder;
    }

    public ComponentContext(DelayedBannerAd delayedBannerAd) {
        type = 16;
        target = delayedBannerAd;
    }

    public ComponentContext(SignalCollector signalCollector) {
        type = 18;
        target = signalCollector;
    }

    public ComponentContext(ListenerRegistry listenerRegistry) {
        type = 19;
        target = listenerRegistry;
    }

    public ComponentContext(InterstitialLoader interstitialLoader) {
        type = 20;
        target = interstitialLoader;
    }

    public ComponentContext(RewardedLoader rewardedLoader) {
        type = 22;
        target = rewardedLoader;
    }

    public ComponentContext(AdErrorInfo adErrorInfo) {
        type = 10;
        target = adErrorInfo;
    }

    public ComponentContext(AppOpenLoader appOpenLoader) {
        type = 23;
        target = appOpenLoader;
    }

    public ComponentContext(MediationAdapterWrapper adapterWrapper) {
        type = 15;
        target = adapterWrapper;
    }

    public ComponentContext(PendingEvent pendingEvent) {
        type = 24;
        target = pendingEvent;
    }

    public ComponentContext(SessionTracker sessionTracker) {
        type = 25;
        target = sessionTracker;
    }

    public ComponentContext(ConsentState consentState) {
        type = 3;
        target = consentState;
    }

    public ComponentContext(TaskFuture taskFuture) {
        type = 26;
        target = taskFuture;
    }

    public ComponentContext(SdkComponent sdkComponent) {
        type = 29;
        target = sdkComponent;
    }

    public ComponentContext(TimestampAdjuster timestampAdjuster) {
        type = 1;
        target = timestampAdjuster;
    }

    @Override
    public long convertTime(long timeUs) {
        // Time-converter role (type 1): passes the value straight to the TimestampAdjuster.
        return ((TimestampAdjuster) target).adjustTime(timeUs);
    }

    @Override
    public void onWebViewLoaded(boolean loaded) {
        WebViewLoadResult result = (WebViewLoadResult) this.target;
        if (loaded) {
            result.set(null);
            return;
        }
        result.setError(new Exception("Ad Web View failed to load."));
    }

    @Override
    public void onComplete(AsyncResult result) {
        TaskFuture future = (TaskFuture) this.target;
        if (result.isCanceled()) {
            future.cancel(false);
            return;
        }
        if (result.isSuccessful()) {
            future.set(result.getResult());
            return;
        }
        Exception e = result.getError();
        // A task that is neither canceled nor successful must carry an error, so a null error is
        // treated as an illegal state.
        if (e == null) {
            throw new IllegalStateException();
        }
        future.setException(e);
    }

    @Override
    public Object transform(Object value) {
        SessionTracker tracker = (SessionTracker) this.target;
        if ((Boolean) LiteFlags.FLUSH_SESSION.getValue()) {
            tracker.flush();
        }
        return value;
    }

    @Override
    public boolean handleUrl(String url) {
        UrlPingHandler handler = (UrlPingHandler) this.target;
        new PingThread(url).start();
        return true;
    }

    @Override
    public Object get() {
        return (SdkComponent) target;
    }
}
