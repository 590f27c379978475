/*
 * An OkHttp interceptor that rewrites the headers of each request passing through it. It always
 * points Referer at PageFetcher.baseUrl, and sometimes swaps in the configured User-Agent. It then
 * builds a new Request with the same URL, method and body, plus a copy of the tags, and hands it
 * down the chain.
 */
package app.images;

import kotlin.collections.MapsKt;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class HeaderInterceptor implements Interceptor {
    public final String userAgent;

    public HeaderInterceptor(String userAgent) {
        this.userAgent = userAgent;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        // The cast needs the chain to be OkHttp's RealInterceptorChain; any other Chain type fails
        // here with ClassCastException.
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        Request request = realChain.request();
        Request modifiedRequest;

        String userAgent = request.header("User-Agent");
        String referrer = request.header("Referer");

        Headers.Builder headers = request.headers().newBuilder();
        // If either header is missing or empty, the User-Agent is replaced by the configured one
        // and the Referer is set; otherwise only the Referer is set.
        if (userAgent == null || userAgent.isEmpty() || referrer == null || referrer.isEmpty()) {
            // Headers.Builder.add appends, so the old values are removed first to leave exactly
            // one User-Agent.
            headers.removeAll("User-Agent");
            headers.add("User-Agent", this.userAgent);
            // set replaces every existing Referer value instead of adding a second one.
            headers.set("Referer", PageFetcher.baseUrl);
        } else {

            headers.set("Referer", PageFetcher.baseUrl);
        }

        HttpUrl url = request.url();
        if (url == null) {
            throw new IllegalStateException("url == null");
        }
        Map tags;
        // Empty tags share the empty map; otherwise an insertion-ordered, read-only copy is made,
        // so later changes to the original request's tags cannot reach this one.
        if (request.getTags$okhttp().isEmpty()) {
            tags = MapsKt.emptyMap();
        } else {
            tags = Collections.unmodifiableMap(new LinkedHashMap<>(request.getTags$okhttp()));
        }
        modifiedRequest = new Request(url, request.method(), headers.build(), request.body(), tags);

        return realChain.proceed(modifiedRequest);

    }
}
