/*
 * Adapts a single target object to many callback interfaces. Each typed constructor stores its
 * argument in target together with a fixed kind number, and every method casts target back to the
 * type it needs. Methods shared by several roles (dispatchError, dispatchEvent, dispatchResult,
 * appendEntry, clearReference) switch on kind to choose a branch, so kind and target type must
 * agree. A method meant for another target type fails at its cast with ClassCastException. Results
 * and errors are paired per kind; for example, kind 1 sets the controller's listener ready on a
 * result and not ready on an error.
 */
package app.bootstrap;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.util.JsonWriter;
import android.util.Pair;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicInteger;

@Deprecated
public final class DispatchAdapter implements ResultCallback, DigestSource, DispatchTask, ValueSource, adscallbacks.LoadCallback, FutureSource, LoadListener, JsonWritable, EventConsumer, BundleWriter, adsinternal.Pausable, EntryAppender, RequestStarter, ReferenceHolder, BuilderSource, ProgressReporter, CallbackTarget {
    /**
     * Selects the branch taken by the switching methods. Each typed constructor fixes one value,
     * while the int constructor accepts any caller-supplied value.
     */
    public final int kind;
    /**
     * Non-final so it can be left unset. The int constructor assigns it only for kind 10, and
     * every other int-built kind keeps it null.
     */
    public Object target;

    public DispatchAdapter(ImageLoader target) {
        this.kind = 19;
        this.target = target;
    }

    public DispatchAdapter(Map target) {
        this.kind = 7;
        this.target = target;
    }

    public DispatchAdapter(FlagStore target) {
        this.kind = 6;
        this.target = target;
    }

    public DispatchAdapter(AdEventReporter target) {
        this.kind = 16;
        this.target = target;
    }

    public DispatchAdapter(AdController target) {
        this.kind = 1;
        this.target = target;
    }

    public DispatchAdapter(StatefulTask target) {
        this.kind = 14;
        this.target = target;
    }

    public DispatchAdapter(byte[] target) {
        this.kind = 13;
        this.target = target;
    }

    public DispatchAdapter(media.MediaHandle target) {
        this.kind = 0;
        this.target = target;
    }

    public DispatchAdapter(TimerHolder target) {
        this.kind = 20;
        this.target = target;
    }

    public DispatchAdapter(ByteBuffer target) {
        this.kind = 3;
        // slice() gives the adapter its own view whose position is 0 and whose capacity equals the
        // caller's remaining bytes, so later moves of the caller's position or limit do not shift
        // this view.
        this.target = target.slice();
    }

    public DispatchAdapter(LoaderState target) {
        this.kind = 23;
        this.target = target;
    }

    public DispatchAdapter(SessionSlot target) {
        this.kind = 25;
        this.target = target;
    }

    public DispatchAdapter(PendingResult target) {
        this.kind = 11;
        this.target = target;
    }

    public DispatchAdapter(EngineTask task) {
        this.kind = 9;
        this.target = task;
    }

    public DispatchAdapter(LatencyReporter target) {
        this.kind = 4;
        this.target = target;
    }

    public DispatchAdapter(Bundle target) {
        this.kind = 12;
        this.target = target;
    }

    public DispatchAdapter(BuilderFactory target) {
        this.kind = 29;
        this.target = target;
    }

    public DispatchAdapter(AdRequestState target) {
        this.kind = 21;
        this.target = target;
    }

    public DispatchAdapter(int kind) {
        this.kind = kind;
        // Only kind 10 starts with its own target.
        if (kind != 10) {
            // For any kind other than 10, target stays null here.
            return;
        }
        this.target = new DefaultState();
    }

    public DispatchAdapter(EventData target) {
        this.kind = 18;
        this.target = target;
    }

    public DispatchAdapter(RendererContext target) {
        this.kind = 15;
        this.target = target;
    }

    public DispatchAdapter(RequestParams target) {
        this.kind = 17;
        this.target = target;
    }

    public DispatchAdapter(RootConfig target) {
        this.kind = 24;
        this.target = target;
    }

    public DispatchAdapter(ConfigSource target) {
        this.kind = 28;
        this.target = target;
    }

    public DispatchAdapter(SessionTracker target) {
        this.kind = 27;
        this.target = target;
    }

    public DispatchAdapter(EventRelay target) {
        this.kind = 22;
        this.target = target;
    }

    public DispatchAdapter(EngineState engineState) {
        this.kind = 8;
        this.target = engineState;
    }

    public DispatchAdapter(Pair target) {
        this.kind = 26;
        this.target = target;
    }

    @Override
    public final void reportFailure(int errorCode, long startTime, String errorMessage) {
        ((LatencyReporter) this.target).recordFailure(errorCode, System.currentTimeMillis() - startTime, null, null, null, errorMessage);
    }

    @Override
    public final void reportProgress(int progress, long startTime) {
        ((LatencyReporter) this.target).recordTiming(progress, System.currentTimeMillis() - startTime);
    }

    @Override
    public final void dispatchError(Throwable error) {
        switch (this.kind) {
            case 1:
                ((AdController) this.target).listener.setReady(false);
                break;
            case 11:
                FutureRegistry.PENDING.remove((PendingResult) this.target);
                break;
            case 14:
                AtomicInteger currentState = (AtomicInteger) ((StatefulTask) this.target).state;
                currentState.set(-1);
                break;
            default:
                break;
        }
    }

    @Override
    public final void dispatchEvent(Object value) {
        switch (this.kind) {
            case 8:
                EngineState engineState = (EngineState) this.target;
                EngineSession session = (EngineSession) value;
                Objects.requireNonNull(engineState);
                // The status moves to 1 only when the session reports that it is available;
                // otherwise it keeps its previous value.
                if (session.isAvailable()) {
                    engineState.status = 1;
                }
                break;
            case 9:
                EngineSession engine = (EngineSession) value;
                adsutil.DebugLog.debug("Getting a new session for JS Engine.");
                StatefulTask task = (EngineTask) this.target;
                EngineSessionHandle handle = engine.getSession();
                ((ResultSlot) task.result).set(handle);
                break;
            case 17:
                RequestParams params = (RequestParams) this.target;
                ((RequestObserver) value).onRequest(params);
                break;
            case 18:
                EventData data = (EventData) this.target;
                ((EventSink) value).accept(data);
                break;
            default:
                Pair componentPair = (Pair) this.target;
                ((adsclient.KeyValueListener) value).onKeyValue((String) componentPair.first, (String) componentPair.second);
                break;
        }
    }

    @Override
    public final long getCapacity() {
        return ((ByteBuffer) this.target).capacity();
    }

    @Override
    public final void updateDigests(MessageDigest[] digests, long offset, int length) {
        ByteBuffer snapshot;
        // Limit, position and slice are set under the buffer lock so concurrent calls cannot
        // interleave them. The limit goes first, so a position past the old limit is accepted. The
        // slice then has its own position, so digesting runs outside the lock. The shared buffer
        // keeps the changed position and limit afterwards.
        synchronized (((ByteBuffer) this.target)) {
            ByteBuffer original = (ByteBuffer) this.target;
            int start = (int) offset;
            ((Buffer) ((ByteBuffer) this.target)).limit(start + length);
            ((Buffer) original).position(start);
            snapshot = ((ByteBuffer) this.target).slice();
        }
        for (MessageDigest digest : digests) {
            ((Buffer) snapshot).position(0);
            digest.update(snapshot);
        }
    }

    @Override
    public final void dispatchResult(Object value) {
        // Level sent with the kind-16 ping: 1 by default, raised to 2 below when the environment
        // reports enabled for the reporter's context.
        int result = 1;
        switch (this.kind) {
            case 1:
                RequestParams mainResult = (RequestParams) value;
                ((AdController) this.target).listener.setReady(true);
                return;
            case 11:
                Void done = (Void) value;
                FutureRegistry.PENDING.remove((PendingResult) this.target);
                return;
            case 14:
                AtomicInteger currentState = (AtomicInteger) ((StatefulTask) this.target).state;
                currentState.set(1);
                return;
            case 16:
                String tstamp = (String) value;
                AdEventReporter adInterface = (AdEventReporter) this.target;
                PingSender sdkLogger = adInterface.pingSender;
                UrlBuilder uriBuilder = adInterface.urlBuilder;
                AdRequestState repository = adInterface.requestState;
                AdConfig configuration = adInterface.config;
                // The URL is built from the reporter's request state and config, with the received
                // timestamp and an empty string in the fifth position.
                String adLog = uriBuilder.build(repository, configuration, false, "", tstamp, configuration.extras);
                boolean enabled = adsinternal.AdsServices.INSTANCE.environment.isEnabled(((AdEventReporter) this.target).context);
                if (true == enabled) {
                    result = 2;
                }
                sdkLogger.send(adLog, result);
                return;
            case 22:
                AdRequestState requestState = (AdRequestState) value;
                ((EventRelay) this.target).dispatcher.dispatchAll(new RequestEvent(requestState));
                return;
            case 25:
                LoadedSession adResponse = (LoadedSession) value;
                SessionSlot slot = (SessionSlot) this.target;
                // Stopping the old session, replacing it and starting the new one all happen under
                // the slot's lock. clearReference takes the same lock, so it cannot run between
                // these steps.
                synchronized (slot) {
                    AdSession current = ((SessionSlot) this.target).current;
                    if (current != null) {
                        current.stop();
                    }
                    ((SessionSlot) this.target).current = adResponse;
                    ((SessionSlot) this.target).current.start();
                }
                return;
            default:
                SessionTracker sentinelRef = (SessionTracker) this.target;
                // Under the tracker's lock, the session's owner is copied before the session is
                // started.
                synchronized (sentinelRef) {
                    ((SessionTracker) this.target).owner = ((AdSession) value).owner;
                    ((AdSession) value).start();
                }
                return;
        }
    }

    @Override
    public final void writeBundle(BundleSink builder) {
        builder.write((Bundle) this.target);
    }

    @Override
    public final void writeParams(JsonWriter sink) throws IOException {
        byte[] payload = (byte[]) this.target;
        Object lock = NetworkLog.lock;
        sink.name("params").beginObject();
        int length = payload.length;
        String encoded = Base64.encodeToString(payload, Base64.DEFAULT);
        String digest;
        // Small bodies are written inline, large ones only as a digest.
        if (length < 10000) {
            sink.name("body").value(encoded);
        } else {
            digest = BodyDigest.compute(encoded);
            if (digest != null) {
                sink.name("bodydigest").value(digest);
            }
        }
        sink.name("bodylength").value(length);
        sink.endObject();
    }

    @Override
    public final void onStop() {
        PausableTimer executor = ((TimerHolder) this.target).timer;
        synchronized (executor) {
            if (!executor.paused) {
                ScheduledFuture sentinel = executor.future;
                if (sentinel == null || sentinel.isCancelled()) {
                    executor.remainingMs = -1L;
                } else {
                    boolean mayInterrupt = true;
                    ScheduledFuture scheduled = executor.future;
                    scheduled.cancel(mayInterrupt);
                    long remaining = executor.deadlineMs;
                    long clock = executor.clock.currentTime();
                    long adjusted = remaining - clock;
                    executor.remainingMs = adjusted;
                }
                executor.paused = true;
            }
        }
    }

    @Override
    public final void resumeTimer() {
        PausableTimer executor = ((TimerHolder) this.target).timer;
        synchronized (executor) {
            if (executor.paused) {
                if (executor.remainingMs > 0L && executor.future.isCancelled()) {
                    executor.scheduleIn(executor.remainingMs);
                }
                executor.paused = false;
            }
        }
    }

    @Override
    public final void appendEntry(ReportBuilder request) {
        switch (this.kind) {
            case 21:
                AdRequestState adGateway = (AdRequestState) this.target;
                EntryBuilder entryBuilder = (EntryBuilder) request.getEntry().toBuilder();
                MessageBuilder stub = (FormatInfoBuilder) request.getEntry().getFormatInfo().toBuilder();
                String format = ((AdUnitInfo) adGateway.config.details).format;
                // Each builder is un-frozen before it is mutated. The format-info builder is built
                // first so that the entry can hold the finished message.
                if (stub.isBuilt) {
                    stub.copyOnWrite();
                    stub.isBuilt = false;
                }
                FormatInfo.setFormat((FormatInfo) stub.instance, format);
                if (entryBuilder.isBuilt) {
                    entryBuilder.copyOnWrite();
                    entryBuilder.isBuilt = false;
                }
                Entry.setFormatInfo((Entry) entryBuilder.instance, (FormatInfo) stub.build());
                request.setEntry(entryBuilder);
                break;
            default:
                RootConfig rootBuilder = (RootConfig) this.target;
                if (request.isBuilt) {
                    request.copyOnWrite();
                    request.isBuilt = false;
                }
                Report.setRoot((Report) request.instance, rootBuilder);
                break;
        }
    }

    /**
     * Returns two renderers, audio at index 0 and video at index 1. They share the handler, the
     * default adapter provider and the default codec filter, and the audio renderer uses an output
     * built from the default profile and an empty stage list.
     */
    public TrackRenderer[] createRenderers(Handler handler, VideoEventListener videoListener, AudioEventListener audioListener, TextSink textSink, MetadataSink metadataSink) {
        RendererContext owner = (RendererContext) this.target;
        Context context = owner.context;
        int level = CodecSupport.level;
        CodecFilter filter = CodecFilter.DEFAULT;
        AudioProfile profile = AudioProfile.DEFAULT;
        AudioStage[] stages = new AudioStage[0];
        AudioOutputConfig outputConfig = new AudioOutputConfig();
        if (profile == null) {
            Objects.requireNonNull(profile, "Both parameters are null");
        }
        outputConfig.profile = profile;
        outputConfig.stages = new StageChain(stages);
        AudioOutput output = new AudioOutput(outputConfig);
        AdapterProvider adapterProvider = AdapterProvider.DEFAULT;
        AudioTrackRenderer audioRenderer = new AudioTrackRenderer(context, adapterProvider, filter, handler, audioListener, output);
        Context rendererContext = owner.context;
        return new TrackRenderer[]{audioRenderer, new VideoTrackRenderer(rendererContext, adapterProvider, filter, handler, videoListener)};
    }

    @Override
    public final void onLoadResult(boolean success) {
        ImageLoader localResult = (ImageLoader) this.target;
        if (success) {
            localResult.complete(localResult.pendingResult);
            return;
        }
        localResult.fail(new LoadError(1, "Image Web View failed to load."));
    }

    @Override
    public final PendingResult getFuture() {
        PendingResult seed = FutureUtil.immediate(null);
        return seed;
    }

    @Override
    public final Object getValue() {
        FlagStore config = (FlagStore) this.target;
        String payload = config.preferences.getString("flag_configuration", "{}");
        return payload;
    }

    @Override
    public final ComponentBuilder createStream(BuildRequest request) {
        BuilderFactory builder = (BuilderFactory) this.target;
        ComponentBuilder stream = builder.create(request);
        return stream;
    }

    @Override
    public final PendingResult startRequest(RequestParams params) {
        LoaderState stream = (LoaderState) this.target;
        synchronized (stream.lock) {
            int protocol = stream.state;
            // Only states 1 and 2 can start loading; others fail right away.
            if (protocol == 1 || protocol == 2) {
                if (stream.started) {
                    PendingResult reply = stream.result;
                    return reply;
                }
                stream.state = 2;
                stream.started = true;
                stream.params = params;
                stream.timeout.start();
                ResultSlot value = stream.result;
                LoaderTask handler = new LoaderTask(stream, 1);
                TaskExecutor executor = AdExecutors.DEFAULT;
                value.delegate.addListener(handler, executor);
                PendingResult future = stream.result;
                return future;
            }
            LoaderError pending = new LoaderError(2);
            com.google.android.gms.internal.ads.f1_2 wrapper = new com.google.android.gms.internal.ads.f1_2(pending);
            return wrapper;
        }
    }

    @Override
    public final void clearReference() {
        switch (this.kind) {
            case 25:
                SessionSlot lock = (SessionSlot) this.target;
                synchronized (lock) {
                    ((SessionSlot) this.target).current = null;
                    break;
                }
            default:
                SessionTracker lock2 = (SessionTracker) this.target;
                synchronized (lock2) {
                    break;
                }
        }
    }
}
