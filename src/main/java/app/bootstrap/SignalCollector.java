/*
 * Six untyped slots take different roles depending on the constructor used, and each method casts
 * them to the types it needs. The DeviceInfo constructor serves signal maps: collectSignals
 * extends baseSignals. The Dispatcher constructor serves view attachment: attachView sets
 * pendingFlag once, and flushPending and releaseResources act only after that. The
 * RenderEnvironment constructor serves component building: setters fill slots before
 * createComponent. The Supplier constructor serves buildStore. The period-timeline methods rebuild
 * keySource from the PeriodId list and slots.
 */
package app.bootstrap;

import android.content.Context;
import android.view.View;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SignalCollector implements ComponentBuilder, adsinternal.Callback, playcore.Supplier {
    public final Object dataSource;
    /**
     * These slots are non-final because setSource, setPlayerIdentifier and updatePeriodTimelines
     * reassign them after construction.
     */
    public Object sessionHolder;
    public Object keySource;
    public Object adapterSource;
    public Object networkTracker;
    public Object pendingFlag;

    public SignalCollector(playcore.Supplier dataSource, playcore.Supplier sessionHolder,
                           playcore.Supplier keySource, playcore.Supplier adapterSource,
                           playcore.Supplier networkTracker, playcore.Supplier pendingFlag) {
        this.dataSource = dataSource;
        this.sessionHolder = sessionHolder;
        this.keySource = keySource;
        this.adapterSource = adapterSource;
        this.networkTracker = networkTracker;
        this.pendingFlag = pendingFlag;
    }

    public SignalCollector(Period period) {
        this.dataSource = period;
        EntryList emptyEntries = com.google.android.gms.internal.ads.k0_2.t;
        this.sessionHolder = com.google.android.gms.internal.ads.m0_2.w;
        // An empty map means addPeriodTimeline finds no stored timeline until the first
        // updatePeriodTimelines call.
        this.keySource = FixedMap.EMPTY;
    }

    public SignalCollector(RenderEnvironment dataSource) {
        this.dataSource = dataSource;
    }

    public SignalCollector(Dispatcher dispatcher, Flusher flusher, Releaser releaser,
                           Attacher attacher, Tracker tracker) {
        this.pendingFlag = new AtomicBoolean(false);
        this.dataSource = dispatcher;
        this.sessionHolder = flusher;
        this.keySource = releaser;
        this.adapterSource = attacher;
        this.networkTracker = tracker;
    }

    public SignalCollector(
            DeviceInfo dataSource,
            SessionState sessionHolder,
            AdapterInfo keySource,
            UpInfo adapterSource,
            NetworkTracker networkTracker,
            VideoStats pendingFlag) {
        this.dataSource = dataSource;
        this.sessionHolder = sessionHolder;
        this.keySource = keySource;
        this.adapterSource = adapterSource;
        this.networkTracker = networkTracker;
        this.pendingFlag = pendingFlag;
    }

    /**
     * Adds device, network and video signals to baseSignals. dst is the device status minus one,
     * so 3 becomes 2. vs is end minus start while video is active and -1 otherwise. The network
     * and video entries appear only when their slots are set.
     */
    public Map collectSignals() {
        Map<String, Object> currentSignals = baseSignals();
        SessionState sessionState = (SessionState) this.sessionHolder;
        asyncops.ListenerRegistration apiGuard = sessionState.deviceTask;
        Snapshot snapshot = sessionState.deviceSource.get();
        // A completed device task takes priority over the value read directly from the source.
        if (apiGuard.isDone()) {
            snapshot = (Snapshot) apiGuard.getResult();
        }

        Boolean adTracking = ((DeviceInfo) this.dataSource).isLimitedAdTracking();
        currentSignals.put("gai", adTracking);
        currentSignals.put("did", snapshot.getDeviceId());
        currentSignals.put("dst", snapshot.getDeviceStatus() - 1);
        currentSignals.put("doo", snapshot.getDeviceOptions());
        NetworkTracker tracker = (NetworkTracker) this.networkTracker;
        if (tracker != null) {
            // 2 = ethernet-like transport 4, 1 = transport 1, 0 = transport 0, -1 = none or unknown
            long networkType;
            // Transports are tested in the order 4, then 1, then 0, so a network offering several
            // is reported by the first match. With no capabilities the value stays -1.
            synchronized (NetworkTracker.class) {
                networkType = -1;
                if (tracker.capabilities != null) {
                    if (tracker.capabilities.hasTransport(4)) {
                        networkType = 2;
                    } else if (tracker.capabilities.hasTransport(1)) {
                        networkType = 1;
                    } else if (tracker.capabilities.hasTransport(0)) {
                        networkType = 0;
                    }
                }
            }
            currentSignals.put("nt", networkType);
        }
        VideoStats videoStats = (VideoStats) this.pendingFlag;
        if (videoStats != null) {
            currentSignals.put("vs", videoStats.isActive ? videoStats.endMs - videoStats.startMs : -1L);
            VideoStats videoStats2 = (VideoStats) this.pendingFlag;
            long lastFrame = videoStats2.lastFrame;
            // The frame value is read and then reset, so a second call with no new frame reports
            // -1.
            videoStats2.lastFrame = -1L;
            currentSignals.put("vf", lastFrame);
        }
        return currentSignals;
    }

    /**
     * Collects the version, integrity and up values into a new HashMap. The integrity value comes
     * from the completed base task when it is done, and from the base source otherwise. t holds a
     * new Throwable, which captures the current call stack.
     */
    public Map baseSignals() {
        Map signals = new HashMap();

        SessionState sessionState = (SessionState) this.sessionHolder;
        asyncops.ListenerRegistration apiGuard = sessionState.baseTask;
        Snapshot fallback = sessionState.baseSource.get();
        Snapshot snapshot = apiGuard.isDone() ? (Snapshot) apiGuard.getResult() : fallback;

        signals.put("v", (Object) ((DeviceInfo) this.dataSource).getAppVersion());
        signals.put("gms", (Object) ((DeviceInfo) this.dataSource).getServiceVersion());
        signals.put("int", snapshot.getIntegrityValue());
        signals.put("up", (Object) ((UpInfo) this.adapterSource).value);
        signals.put("t", new Throwable());
        return signals;
    }

    @Override
    public void flushPending() {
        if (((AtomicBoolean) this.pendingFlag).get()) {
            ((Dispatcher) this.dataSource).dispatchAll(item -> ((adsclient.Item) item).toValue());
        }
    }

    @Override
    public void releaseResources() {
        if (((AtomicBoolean) this.pendingFlag).get()) {
            ((Flusher) this.sessionHolder).flush();
            ((Releaser) this.keySource).release();
        }
    }

    @Override
    public ComponentBuilder setPlayerIdentifier(IdentifierSpec identifier) {
        this.keySource = identifier;
        return this;
    }

    @Override
    public ComponentBuilder setSource(SourceSpec source) {
        this.sessionHolder = source;
        return this;
    }

    @Override
    public void attachView(View view) {
        synchronized (this) {
            // compareAndSet lets only the first call notify the tracker and attach the view; later
            // calls return immediately.
            if (!((AtomicBoolean) this.pendingFlag).compareAndSet(false, true)) {
                return;
            }
            ((Tracker) this.networkTracker).notifyAttached();
            ((Attacher) this.adapterSource).attach(view);
        }
    }

    @Override
    public AdComponent createComponent() {
        Checks.requireSet((EventModule) this.adapterSource, EventModule.class);
        Checks.requireSet((ConfigModule) this.networkTracker, ConfigModule.class);
        Checks.requireSet((ContextModule) this.pendingFlag, ContextModule.class);
        return new AdComponentImpl((RenderEnvironment) this.dataSource, new timing.TimingModule(1), new KindFactory(6), new storage.StorageModule(4), new media.MediaModule(3), (EventModule) this.adapterSource, (ConfigModule) this.networkTracker, (ContextModule) this.pendingFlag, null, (SourceSpec) this.sessionHolder, (IdentifierSpec) this.keySource);
    }

    @Override
    public Object buildStore() {
        String file = (String) ((playcore.Supplier) this.dataSource).buildStore();
        Object sessionData = ((playcore.Supplier) this.sessionHolder).buildStore();
        Object httpClient = ((playcore.Supplier) this.keySource).buildStore();
        Context context = ((assetstore.ContextSupplier) (playcore.Supplier) this.adapterSource).buildStore();
        Object eventQueue = ((playcore.Supplier) this.networkTracker).buildStore();
        playcore.LazyValue scheduledExecutor = playcore.LazyFactory.of((playcore.Supplier) this.pendingFlag);
        Object app = assetstore.AssetStorage.monitor;
        // A null name stores directly in the external files directory.
        assetstore.AssetStorage storage = new assetstore.AssetStorage(file == null ? context.getExternalFilesDir(null) : new File(context.getExternalFilesDir(null), file), (assetstore.PackRegistry) sessionData, (assetstore.StateStore) httpClient, context, (assetstore.TaskQueue) eventQueue, scheduledExecutor);
        return storage;
    }

    /**
     * The current period uid is null when the timeline is empty. Entries are scanned in list order
     * and the first match wins. stateOverride is tested only when the list is empty, and null is
     * returned when nothing matches.
     */
    public static PeriodId findMatchingEntry(Player player, com.google.android.gms.internal.ads.k0_2 activeEntries, PeriodId stateOverride, Period period) {
        Timeline timeline = player.getTimeline();
        int periodIndex = player.getPeriodIndex();
        Object currentMediaItem = timeline.isEmpty() ? null : timeline.getUidOfPeriod(periodIndex);
        if (!player.isPlayingAd() && !timeline.isEmpty()) {
            Period currentObj = timeline.getPeriod(periodIndex, period, false);
            player.getContentPosition();
            int version = Util.platformVersion;
            Objects.requireNonNull(currentObj);
        }
        int count = 0;
        while (count < activeEntries.size()) {
            PeriodId entry = (PeriodId) activeEntries.get(count);
            if (matchesEntry(entry, currentMediaItem, player.isPlayingAd(), player.getAdGroupIndex(), player.getAdIndexInGroup(), -1)) {
                return entry;
            }
            count++;
        }
        if (activeEntries.isEmpty() && stateOverride != null && matchesEntry(stateOverride, currentMediaItem, player.isPlayingAd(), player.getAdGroupIndex(), player.getAdIndexInGroup(), -1)) {
            return stateOverride;
        }
        return null;
    }

    /**
     * The uid must match first. During an ad, the group and index must both match; for example, an
     * entry with group 2 and index 0 matches ad group 2, index 0. Outside an ad, the entry must
     * have group -1 and a next group equal to nextGroup, which both callers here pass as -1.
     */
    public static boolean matchesEntry(PeriodId item, Object uid, boolean inAd, int group, int index, int nextGroup) {
        if (!item.uid.equals(uid)) {
            return false;
        }
        if (inAd) {
            if (item.groupIndex != group) {
                return false;
            }
            return item.indexInGroup == index;
        }
        return item.groupIndex == -1 && item.nextGroupIndex == nextGroup;
    }

    /**
     * A null id is skipped. The new timeline is used when it still contains the period; otherwise
     * the timeline stored under this id by the previous build, if any, is carried over.
     */
    public void addPeriodTimeline(MapBuilder builder, PeriodId periodId, Timeline timeline) {
        if (periodId == null) {
            return;
        }
        if (timeline.getIndexOfPeriod(periodId.uid) != -1) {
            builder.put(periodId, timeline);
            return;
        }
        // Fall back to the timeline stored earlier for this period.
        Timeline stored = (Timeline) ((ReadOnlyMap) this.keySource).get(periodId);
        if (stored != null) {
            builder.put(periodId, stored);
        }
    }

    /**
     * With an empty list, the three id slots are added, skipping any id equal to one already
     * added; for example, ids P, P and Q add P once and then Q. With a non-empty list, every
     * listed id is added, plus adapterSource when the list lacks it. The resulting map then
     * replaces keySource.
     */
    public void updatePeriodTimelines(Timeline timeline) {
        MapBuilder builder = new MapBuilder();
        com.google.android.gms.internal.ads.k0_2 entries = (com.google.android.gms.internal.ads.k0_2) this.sessionHolder;
        if (entries.isEmpty()) {
            addPeriodTimeline(builder, (PeriodId) this.networkTracker, timeline);
            if (!common.Equality.areEqual((PeriodId) this.pendingFlag, (PeriodId) this.networkTracker)) {
                addPeriodTimeline(builder, (PeriodId) this.pendingFlag, timeline);
            }
            if (!common.Equality.areEqual((PeriodId) this.adapterSource, (PeriodId) this.networkTracker) && !common.Equality.areEqual((PeriodId) this.adapterSource, (PeriodId) this.pendingFlag)) {
                addPeriodTimeline(builder, (PeriodId) this.adapterSource, timeline);
            }
        } else {
            for (int i = 0; i < ((com.google.android.gms.internal.ads.k0_2) this.sessionHolder).size(); i++) {
                addPeriodTimeline(builder, (PeriodId) ((com.google.android.gms.internal.ads.k0_2) this.sessionHolder).get(i), timeline);
            }
            if (!((com.google.android.gms.internal.ads.k0_2) this.sessionHolder).contains((PeriodId) this.adapterSource)) {
                addPeriodTimeline(builder, (PeriodId) this.adapterSource, timeline);
            }
        }
        this.keySource = builder.build();
    }
}
