/*
 * Holds shared au handler instances and two static helpers. a builds a URL for a web view: the
 * view's x9_2 may add parameters, and the provider's y component may insert a value, either in
 * place of a configured placeholder or as a query parameter. It then returns a go1 for the final
 * string, at once or chained on the view's p0 future depending on a configured number. b calls a
 * listener when a flag and a map entry allow it.
 */
package p5;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.util.Map;

public final class zt {

    /**
     * These are shared handler instances; at(0) and at(1) are two instances of the same class with
     * different arguments.
     */
    public static final au a = new st();
    public static final au b = new tt();

    public static final au c = new ut();
    public static final au d = new vt();
    public static final au e = new wt();
    public static final au f = new xt();
    public static final au g = new t70();
    public static final au h = new u70();
    public static final au i = new at(0);
    public static final lu j = new lu();
    public static final au k = new yt();
    public static final au l = new at(1);
    public static final au m = new jt();
    public static final au n = new kt();
    public static final au o = new lt();
    public static final au p = new mt();
    public static final au q = new nt();
    public static final au r = new ot();
    public static final au s = new pt();
    public static final au t = new qt();

    public static go1 a(h90 webView, String str) {
        Uri parse = Uri.parse(str);
        try {
            x9_2 appender = webView.M();
            // The appender runs only when the view has an x9_2 and that appender accepts the URL.
            // On y9_2 the error is logged and parse keeps its earlier value, so the URL goes on
            // unchanged.
            if (appender != null && appender.b(parse)) {
                parse = appender.a(parse, webView.getContext(), webView.y(), webView.j());
            }
        } catch (y9_2 e) {
            m50.g("Unable to append parameter to URL: " + str);
        }
        Context context = webView.getContext();
        l4.p_2 provider = l4.p_2.C;
        String uri;
        // Every path below sets uri. If y.l(context) is false, if y.f gives null, or if neither
        // inner condition holds, uri is just the parsed URL as a string.
        if (provider.y.l(context)) {
            String parameterValue = provider.y.f(context);
            if (parameterValue != null) {
                m4.l_2 settings = m4.l_2.d;
                String placeholder = (String) settings.c.a(io.Z);
                uri = parse.toString();
                // With flag io.Y on and the URL containing the io.Z placeholder, the placeholder
                // is replaced by the value after a40.c has processed the URL. Otherwise the value
                // is added as a query parameter, but only when TextUtils.isEmpty finds that
                // parameter absent or empty.
                if (((Boolean) settings.c.a(io.Y)).booleanValue() && uri.contains(placeholder)) {
                    provider.y.b(context, "", parameterValue, null);
                    uri = a40.c(uri, context).replace(placeholder, parameterValue);
                } else if (TextUtils.isEmpty(parse.getQueryParameter(""))) {
                    uri = a40.a(a40.c(uri, context), "", parameterValue).toString();
                    provider.y.b(context, "", parameterValue, null);
                }
            } else {
                uri = parse.toString();
            }
        } else {
            uri = parse.toString();
        }
        long longValue = ((Long) qp.e.j()).longValue();
        // Only a value above 0 and not above the fixed upper limit takes the chained path; zero,
        // negative or larger values return the URL at once through bo1.u.
        if (longValue > 0 && longValue <= 223104600) {
            wn1 pending = wn1.s(webView.p0());
            ho1 executor = u50.f;
            // The chain is built in three steps on u50.f: bo1.q with Throwable.class and ct.a over
            // the view's pending future, then bo1.w with dt(uri, 0), then bo1.q again with
            // Throwable.class and dt(uri, 1). Both dt steps capture the final uri.
            return bo1.q(bo1.w(bo1.q(pending, Throwable.class, ct.a, executor), new dt(uri, 0), executor), Throwable.class, new dt(uri, 1), executor);
        }
        return bo1.u(uri);
    }

    public static void b(java.util.Map map, lm0 listener) {
        // listener.r() runs only when flag io.I7 is on, the map has the key, its value is exactly
        // the string 1, and listener is non-null. containsKey is tested before get, so equals is
        // never called on a null lookup result.
        if (((Boolean) m4.l_2.d.c.a(io.I7)).booleanValue() && map.containsKey("") && ((String) map.get("")).equals("1") && listener != null) {
            listener.r();
        }
    }
}
