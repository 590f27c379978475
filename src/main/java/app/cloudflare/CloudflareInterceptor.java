package app.cloudflare;

import android.content.Context;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Sends requests on with the cookies of {@link #cookieJar} (the client uses it as its cookie jar)
 * and turns a Cloudflare challenge page into an IOException, so the caller's error path runs
 * instead of parsing the challenge as content. Solving the challenge needs a browser (a WebView
 * made from the context), which is not built here.
 */
public final class CloudflareInterceptor implements Interceptor {
    public final CloudflareCookieJar cookieJar = new CloudflareCookieJar();
    public CloudflareInterceptor(Context context) {
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        // Only a 403 or 503 whose cf-mitigated header is exactly "challenge" counts; any other
        // response passes through unchanged.
        if ((response.code() == 403 || response.code() == 503) && "challenge".equals(response.header("cf-mitigated"))) {
            // The body is closed before throwing, since no caller will get this response to close
            // it.
            response.close();
            throw new IOException("Cloudflare challenge at " + chain.request().url());
        }
        return response;
    }
}
