/*
 * Turns a q10 request into a go1 future. First it picks a source future from request.v, then it
 * attaches an mv0 handler for rw0 and traces the work with a yd1. Next it transforms the value
 * with aw0 and, if a flag is on, adds a time bound. Finally it reports through be1.d and registers
 * an x11 listener for this object before returning the result.
 */
package p5;

import android.content.Context;
import android.os.Binder;

import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.regex.Pattern;

public final class zv0 implements qw0 {
    /**
     * Group 1 captures whatever follows the fixed message prefix.
     */
    public static final Pattern h = Pattern.compile("Received error HTTP response code: (.*)");
    public final nv0 a;
    public final Context g;
    public final ho1 b;
    public final ce1 f;
    public final ScheduledExecutorService d;
    public final yx0 e;
    public final ua1 c;

    public zv0(Context context, ua1 signalConfig, nv0 adapterFactory, ho1 executor, ScheduledExecutorService scheduler, yx0 timeoutConfig, ce1 errorReporter) {
        this.g = context;
        this.c = signalConfig;
        this.a = adapterFactory;
        this.b = executor;
        this.d = scheduler;
        this.e = timeoutConfig;
        this.f = errorReporter;
    }

    @Override
    public final go1 a(q10 request) {
        nv0 factory = this.a;
        Objects.requireNonNull(factory);
        String str = request.v;
        o4.a1_2 utils = l4.p_2.C.c;
        go1 future;
        // When K accepts request.v, the future is an f1_2 around a new rw0(1) and factory.a is not
        // called. Otherwise the request goes through factory.a.c0, and bo1.r pairs
        // ExecutionException with lv0.a.
        if (o4.a1_2.K(str)) {
            future = new com.google.android.gms.internal.ads.f1_2(new rw0(1));
        } else {
            future = bo1.r(factory.a.c0(new o4.x0_2(factory, request)), ExecutionException.class, lv0.a, factory.b);
        }
        // The calling uid is read here on the current thread, because Binder.getCallingUid reports
        // the IPC caller only on the thread handling the transaction; read later on an executor it
        // would give that process's own uid.
        int callingUid = Binder.getCallingUid();
        // Both branches above feed this step, which pairs rw0.class with an mv0 holding the
        // factory, the request and the captured uid.
        go1 withFallback = bo1.r(future, rw0.class, new mv0(factory, request, callingUid), factory.b);
        yd1 trace = com.google.android.gms.internal.ads.f2_2.e(g, 11);
        // be1.a links the trace to this future; the same trace goes to be1.d later with the error
        // reporter f.
        be1.a(withFallback, trace);
        // This applies aw0(this) to the future on executor b; the result is what callers receive.
        go1 result = bo1.x(withFallback, new aw0(this), b);
        m4.l_2 settings = m4.l_2.d;
        // With flag io.Z3 on, the result is passed to bo1.y with the io.a4 value in seconds and
        // scheduler d, and bo1.r pairs TimeoutException with yv0.a on u50.f. With the flag off, no
        // time bound is added here.
        if ((Boolean) settings.c.a(io.Z3)) {
            result = bo1.r(bo1.y(result, ((Integer) settings.c.a(io.a4)).intValue(), TimeUnit.SECONDS, this.d), TimeoutException.class,
                    yv0.a, u50.f);
        }
        be1.d(result, this.f, trace, false);
        x11 listener = new x11(this);
        ho1 callbackExecutor = u50.f;
        // result is cast to b1_2 to register the callback, so whatever bo1 returns must be a b1_2.
        m4.d2_2 callback = new m4.d2_2(result, listener);
        ((com.google.android.gms.internal.ads.b1_2) result).b(callback, callbackExecutor);
        return result;
    }
}
