package app.images;

import fa.n_2;
import fb.b0_2;
import fb.d0_2;
import fb.v_2;
import fb.w_2;
import fb.x_2;
import kb.g_2;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class HeaderInterceptor implements x_2 {
    public final String userAgent;

    public HeaderInterceptor(String userAgent) {
        this.userAgent = userAgent;
    }

    @Override
    public d0_2 a(x_2.a_2 chain) {
        g_2 realChain = (g_2) chain;
        b0_2 request = realChain.f;
        b0_2 modifiedRequest;

        String userAgent = request.b("User-Agent");
        String referrer = request.b("Referer");

        // Headers are copied from the request, so the original request stays unchanged.
        v_2.a_2 headers = request.d.h();
        // If either header is missing or empty, the User-Agent is replaced by the configured one
        // and a Referer is added; otherwise only a Referer is added.
        if (userAgent == null || userAgent.isEmpty() || referrer == null || referrer.isEmpty()) {
            headers.f("User-Agent");
            headers.a("User-Agent", this.userAgent);
            headers.a("Referer", PageFetcher.baseUrl);
        } else {

            headers.a("Referer", PageFetcher.baseUrl);
        }

        w_2 url = request.b;
        if (url == null) {
            throw new IllegalStateException("url == null");
        }
        Map tags;
        // An empty tag map reuses the shared empty instance; otherwise tags are copied into an
        // unmodifiable map, keeping their order.
        if (request.f.isEmpty()) {
            tags = n_2.s;
        } else {
            tags = Collections.unmodifiableMap(new LinkedHashMap<>(request.f));
        }
        modifiedRequest = new b0_2(url, request.c, headers.d(), request.e, tags);

        return realChain.c(modifiedRequest);

    }
}
