/*
 * Packs many small, unrelated callbacks into one class: each constructor stores a kind code and up
 * to two objects in primary and secondary, and each interface method casts those objects to the
 * types its matching constructor stored. Methods that serve several kinds (toString, onFailure,
 * onSuccess, accept) switch on kind; the rest assume the matching constructor was used, so calling
 * one on a holder built another way can fail with a ClassCastException. The int constructor builds
 * in-memory state instead: a byte stream, shared state, or a function-call interpreter whose
 * handlers are keyed by opcode string.
 */
package app.bootstrap;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

public class DispatchHolder implements ClientCall, api.RemoteCall, CacheDirectorySupplier, ReadRequestFactory, ResultCallback, ServiceInitializer, ClickTrigger, EventConsumer, JsonSource, TouchForwarder {
    /** Selects which behaviour each callback uses. */
    public final int kind;
    /**
     * Its meaning depends on kind: a String for kinds 3, 10, 14, 17 and 19, a handler map for 29,
     * a lazily created File for 8. Only getCacheFile reassigns it after construction.
     */
    public Object primary;
    public Object secondary;

    @Override
    public String toString() {
        // Kind 3 returns the name fetched from the remote source at construction, which is null if
        // that fetch threw.
        switch (kind) {
            case 3:
                return (String) primary;
            default:
                return super.toString();
        }
    }
    public DispatchHolder(EventSink sink, EventCoder coder){
        this.kind = 0;
        this.primary = sink;
        this.secondary = coder;
    }
    @Override
    public void onFailure(Throwable th) {
        switch (kind) {
            // Sends the same report as onSuccess for kind 14, but with null where the success
            // result goes, so a failure still produces a ping; every other kind ignores failures.
            case 14:
                PingReporter reporter = (PingReporter) secondary;
                reporter.sender.send(reporter.formatter.format(reporter.targeting, reporter.response, false, (String) primary, null, reporter.response.pingUrls));
                return;
            default:
                return;
        }
    }
    public DispatchHolder(EditText input) {
        this.kind = 1;
        this.primary = input;
        // The emoji support is made here so createInputConnection, setEnabled and readAttributes
        // can reach its delegate.
        this.secondary = new emoji.EditTextEmojiSupport(input, false);
    }
    public void restoreKeyListener() {
        // Setting a key listener can change focusability and input type on a TextView, so both are
        // captured first and restored after it.
        boolean isFocusable = ((EditText) this.primary).isFocusable();
        int inputType = ((EditText) this.primary).getInputType();
        EditText editText = (EditText) this.primary;
        editText.setKeyListener(editText.getKeyListener());
        ((EditText) this.primary).setRawInputType(inputType);
        ((EditText) this.primary).setFocusable(isFocusable);
    }

    public InputConnection createInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {
        emoji.EditTextEmojiSupport support = (emoji.EditTextEmojiSupport) this.secondary;
        Objects.requireNonNull(support);
        // A null input connection is passed through as null; otherwise the delegate wraps it with
        // editorInfo.
        return inputConnection == null ? null : support.delegate.wrapInputConnection(inputConnection, editorInfo);
    }
    public void setEnabled(boolean z) {
        ((emoji.EditTextEmojiSupport) this.secondary).delegate.setEnabled(z);
    }
    public void readAttributes(AttributeSet attributeSet, int i) {
        boolean booleanValue;
        Context context = ((EditText) this.primary).getContext();
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, res.Styleable.TEXT_VIEW, i, 0);
        try {
            // Attribute index 14 is read only when present; when it is absent emoji support stays
            // enabled. The TypedArray is recycled in finally even if reading throws.
            if (obtainStyledAttributes.hasValue(14)) {
                booleanValue = obtainStyledAttributes.getBoolean(14, true);
            } else {
                booleanValue = true;
            }
        } finally {
            obtainStyledAttributes.recycle();
        }
        setEnabled(booleanValue);
    }
    public DispatchHolder(Context context){
        this.kind = 8;
        this.secondary = context;
        this.primary = null;
    }
    public DispatchHolder(client.RemoteNameSource nameSource){
        this.kind = 3;
        this.secondary = nameSource;
        String str = null;
        // The name is fetched once here; a RemoteException is logged and leaves primary null,
        // which toString then returns.
        try {
            str = nameSource.getName();
        } catch (RemoteException e) {
            AdLog.error("", e);
        }
        this.primary = str;
    }

    public DispatchHolder(CommandService _service, Command _command){
        this.kind = 11;
        this.primary = _service;
        this.secondary = _command;
    }
    public DispatchHolder(com.google.android.gms.ads.a_2 layoutListener, Bundle backgroundService){
        this.kind = 4;
        this.primary = layoutListener;
        this.secondary = backgroundService;
    }
    /**
     * Kinds 6, 21 and 29 get dedicated setups and kind 7 leaves both fields null; any other value
     * gets an empty AtomicReference and CompactMap.
     */
    public DispatchHolder(int kind) {
        this.kind = kind;
        if (kind != 6) {
            if (kind != 7) {
                if (kind != 21) {
                    if (kind != 29) {
                        this.primary = new AtomicReference<>();
                        this.secondary = new collection.CompactMap<>();
                        return;
                    }
                    // Each registerHandler call maps every opcode of its handler to that handler,
                    // so when two handlers share an opcode the one registered later wins; this
                    // order settles such clashes.
                    this.primary = new HashMap<>();
                    this.secondary = new interpreter.DefaultFunctionHandler();
                    registerHandler(new interpreter.ControlFlowFunctions());
                    registerHandler(new interpreter.ComparisonFunctions());
                    registerHandler(new interpreter.LogicFunctions());
                    registerHandler(new interpreter.MathFunctions());
                    registerHandler(new interpreter.StringFunctions());
                    registerHandler(new interpreter.VariableFunctions());
                    registerHandler(new interpreter.CollectionFunctions());
                    return;
                }
                SharedState state = new SharedState();
                this.primary = state;
                // The view wraps the same SharedState object that primary holds, so both see the
                // same state.
                this.secondary = new StateView(state);
                return;
            }
            return;
        }
        // The DataOutputStream writes into the byte stream held in primary, which starts with a
        // 512-byte buffer and grows as needed.
        this.primary = new ByteArrayOutputStream(512);
        this.secondary = new DataOutputStream((ByteArrayOutputStream) this.primary);
    }
    public DispatchHolder(ServiceBinder binder, AttachRequest _provider) {
        this.kind = 20;
        this.primary = binder;
        this.secondary = _provider;
    }

    public DispatchHolder(CacheSettings settings, ReadRequestFactory _provider) {
        this.kind = 13;
        this.primary = settings;
        this.secondary = _provider;
    }
    public DispatchHolder(AdResponseInfo cp, ResponseMeta cmd) {
        this.kind = 18;
        this.primary = cp;
        this.secondary = cmd;
    }
    public DispatchHolder(HtmlMessageBridge localNetworkWebView, Map map) {
        this.kind = 16;
        this.primary = localNetworkWebView;
        this.secondary = map;
    }

    public DispatchHolder(PingReporter reporter, String str) {
        this.kind = 14;
        this.secondary = reporter;
        this.primary = str;
    }

    public DispatchHolder(NativeAdController controller, ViewGroup viewGroup) {
        this.kind = 15;
        this.primary = controller;
        this.secondary = viewGroup;
    }

    @Override
    public void performClick() {
        // Clicks only if at least one clickable asset name has a view registered; the first match
        // calls onClick with the stored ViewGroup and ends the scan. A null view map or no match
        // does nothing.
        NativeAdController controller = (NativeAdController) this.primary;
        com.google.android.gms.internal.ads.k0_2 assetNames = NativeAdAssets.CLICKABLE_ASSETS;
        Map views = controller.getAssetViews();
        if (views != null) {
            int i = ((com.google.android.gms.internal.ads.m0_2) assetNames).v;
            for (int i2 = 0; i2 < i; i2++) {
                if (views.get((String) ((com.google.android.gms.internal.ads.m0_2) assetNames).get(i2)) != null) {
                    ((NativeAdController) this.primary).onClick((ViewGroup) this.secondary);
                    return;
                }
            }
        }
    }

    @Override
    public void notifyLoaded(boolean z) {
        HtmlMessageBridge bridge = (HtmlMessageBridge) this.primary;
        Map params = (Map) this.secondary;
        Objects.requireNonNull(bridge);
        // The message is tagged as htmlLoaded and carries the id taken from the params map stored
        // at construction.
        HashMap message = new HashMap<>();
        message.put("messageType", "htmlLoaded");
        message.put("id", (String) params.get("id"));
        bridge.channel.send("sendMessageToNativeJs", message);
    }

    public DispatchHolder(PageLoader loader, String str){
        this.kind = 19;
        this.secondary = loader;
        this.primary = str;
    }
    public DispatchHolder(String name, ClickCallback callback){
        this.kind = 17;
        this.primary = name;
        this.secondary = callback;
    }

    /**
     * Posting to the Handler in primary (kind 9) moves delivery of the size change onto that
     * handler's thread instead of the caller's.
     */
    public void setVideoSize(int i, int i2, int i3, float f){
        ((Handler) this.primary).post(new VideoSizeRunnable(this, i, i2, i3, f));
    }

    @Override
    public void bind(AdServiceClient service) {
        Context context = (Context) this.primary;
        // The context is wrapped before it goes to the service, along with the stored String (kind
        // 12) and the context's package name.
        service.initialize(new dynamic.WrappedObject<>(context), (String) this.secondary, context.getPackageName());
    }

    @Override
    public void onSuccess(Object obj) {
        // Kinds 17 and 18 expect obj to be an AdEventSink; every other kind, including 19, treats
        // obj as a WebViewState, marks it handled and loads the stored string through the
        // PageLoader.
        switch (kind) {
            case 14:
                PingReporter reporter = (PingReporter) this.secondary;
                // The success result fills the slot that onFailure leaves null.
                reporter.sender.send(reporter.formatter.format(reporter.targeting, reporter.response, false, (String) this.primary, (String) obj, reporter.response.pingUrls));
                return;
            case 17:
                ((AdEventSink) obj).onClickEvent((String) this.primary, (ClickCallback) this.secondary);
                return;
            case 18:
                ((AdEventSink) obj).onResponse((AdResponseInfo) this.primary, (ResponseMeta) this.secondary);
                return;
            default:
                ((WebViewState) obj).handled = true;
                ((PageLoader) this.secondary).loader.load((String) this.primary);
                return;
        }
    }

    @Override
    public void sendRequest(ipc.BinderPayload payload) {
        // A RemoteException from the service is logged and swallowed, so the caller sees no
        // failure.
        try {
            ((CommandService) this.primary).execute(payload.getBinder());
        } catch (RemoteException e) {
            AdLog.error("", e);
        }
    }

    @Override
    public void forwardTouch(MotionEvent obtain) {
        ((NativeAdController) this.primary).onTouch(null, obtain);
    }

    @Override
    public void attach() {
        ServiceBinder binder = (ServiceBinder) primary;
        AttachRequest request = (AttachRequest) secondary;
        binder.service.attach(request);
    }

    @Override
    public JSONObject getMetadata() {
        return ((NativeAdController) primary).buildMetadata();
    }

    @Override
    public JSONObject toJson() {
        return ((NativeAdController) primary).buildJson();
    }

    @Override
    public File getCacheFile() {
        // Created on first call in the context's cache directory and kept in primary, so later
        // calls return the same File.
        if (((File) primary) == null) {
            primary = new File(((Context) secondary).getCacheDir(), "volley");
        }
        return ((File) primary);
    }

    @Override
    public void accept(Object obj) {
        switch (kind) {
            case 22:
                {
                    AdEventListener listener = (AdEventListener) obj;
                    return;
                }
            case 23:
                {
                    AdEventListener listener = (AdEventListener) obj;
                    return;
                }
            case 25:
                ((AdEventListener) obj).onEvent((EventSource) this.primary, (EventDetails) this.secondary);
                return;
            case 26:
                {
                    AdEventListener listener = (AdEventListener) obj;
                    return;
                }
            default:
                {
                    AdEventListener listener = (AdEventListener) obj;
                    return;
                }
        }
    }

    /**
     * Accepts only two interface descriptors: the platform messenger goes into primary and the
     * compat messenger into secondary, so exactly one of them is non-null afterwards. Any other
     * descriptor is logged and rejected with a RemoteException.
     */
    public DispatchHolder(IBinder iBinder) throws RemoteException {
        this.kind = 5;
        String interfaceDescriptor = iBinder.getInterfaceDescriptor();
        if ("android.os.IMessenger".equals(interfaceDescriptor)) {
            this.primary = new Messenger(iBinder);
            this.secondary = null;
        } else if ("com.google.android.gms.iid.IMessengerCompat".equals(interfaceDescriptor)) {
            this.secondary = new ipc.CompatMessenger(iBinder);
            this.primary = null;
        } else {
            String valueOf = String.valueOf(interfaceDescriptor);
            Log.w("MessengerIpcClient", valueOf.length() != 0 ? "Invalid interface descriptor: ".concat(valueOf) : new String("Invalid interface descriptor: "));
            throw new RemoteException();
        }
    }

    @Override
    public ReadRequest createRequest() {
        CacheSettings settings = (CacheSettings) primary;
        ReadRequestFactory factory = (ReadRequestFactory) secondary;
        // The inner request comes from the wrapped factory; settings supply the store and both
        // timeouts, and are also passed whole along with a listener built on them.
        return new CachedReadRequest(settings.store, factory.createRequest(), settings.connectTimeout, settings.readTimeout, settings, new CacheEventListener(settings));
    }

    @Override
    public void invoke(Object client, CompletionSink sink) {
        // Forwards the stored payload to the client, with a ResponseForwarder built from sink and
        // a value read from the stored request.
        com.google.android.gms.internal.ads.y1_2 request = (com.google.android.gms.internal.ads.y1_2) primary;
        RequestPayload payload = (RequestPayload) secondary;
        ((AdEventListener) client).onRequest(payload, new ResponseForwarder(sink, request.w));
    }

    /** Runs a function call through its registered handler, or the default one. */
    public interpreter.Value evaluate(scope.Environment environment, interpreter.Value value) {
        // The environment is validated first, even when value turns out not to be a function call.
        interpreter.Checks.validate(environment);
        if (value instanceof interpreter.FunctionCall) {
            interpreter.FunctionCall call = (interpreter.FunctionCall) value;
            ArrayList arguments = call.arguments;
            String name = call.name;
            // Handler keys are opcode numbers as decimal strings (see registerHandler), so a call
            // named "7" finds the handler registered for opcode 7; a name with no entry falls back
            // to the DefaultFunctionHandler in secondary.
            return (((Map) primary).containsKey(name) ? (interpreter.FunctionHandler) ((Map) primary).get(name) : (interpreter.DefaultFunctionHandler) secondary).invoke(name, environment, arguments);
        }
        // Anything other than a function call comes back unchanged.
        return value;
    }

    public void registerHandler(interpreter.FunctionHandler handler) {
        for (interpreter.Opcode opcode : (List<interpreter.Opcode>) handler.opcodes) {
            // The key is the opcode code in decimal, for example code 12 becomes "12", the same
            // form evaluate looks names up in.
            String key = Integer.valueOf(opcode.code).toString();
            ((Map) primary).put(key, handler);
        }
    }

    public DispatchHolder(Context context, String name) {
        this.kind = 12;
        this.primary = context;
        this.secondary = name;
    }

    public DispatchHolder(Handler handler, VideoListener listener) {
        this.kind = 9;
        // A null handler is rejected here rather than later, when setVideoSize posts to it.
        Objects.requireNonNull(handler);
        this.primary = handler;
        this.secondary = listener;
    }

    public DispatchHolder(com.google.android.gms.internal.ads.y1_2 request, RequestPayload payload) {
        this.kind = 24;
        this.primary = request;
        this.secondary = payload;
    }

    public DispatchHolder(String first, String second) {
        this.kind = 10;
        this.primary = first;
        this.secondary = second;
    }

    public DispatchHolder(EventSource source, Exception error) {
        this.kind = 22;
        this.primary = source;
        this.secondary = error;
    }

    public DispatchHolder(EventSource source, EventMetrics metrics) {
        this.kind = 26;
        this.primary = source;
        this.secondary = metrics;
    }

    public DispatchHolder(EventSource source, EventDetails details) {
        this.kind = 25;
        this.primary = source;
        this.secondary = details;
    }

    public DispatchHolder(EventSource source, EventFormat format) {
        this.kind = 27;
        this.primary = source;
        this.secondary = format;
    }

    public DispatchHolder(EventSource source, EventOptions options) {
        this.kind = 23;
        this.primary = source;
        this.secondary = options;
    }

    public DispatchHolder(long[] first, long[] second) {
        this.kind = 28;
        this.primary = first;
        this.secondary = second;
    }
}
