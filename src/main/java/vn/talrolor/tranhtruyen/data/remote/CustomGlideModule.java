/*
 * Builds the HTTP client that Glide uses to load GlideUrl images. registerComponents copies each
 * setting of a fresh default OkHttpClient into a builder and appends a HeaderInterceptor that
 * carries the user agent for this context. It then raises the connect, read and write timeouts to
 * 60 seconds. Finally it installs an OkHttpUrlLoader factory for that client in Glide's registry,
 * so every GlideUrl-to-InputStream load goes through it.
 */
package vn.talrolor.tranhtruyen.data.remote;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

import okhttp3.OkHttpClient;

import app.images.HeaderInterceptor;
import app.images.UserAgentProvider;

import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CustomGlideModule extends AppGlideModule {

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        // Throws, naming the parameter, if Glide passes null for it.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(glide, "glide");

        // Start from the settings of a default client
        OkHttpClient defaultClient = new OkHttpClient();

        // Copying field by field gives the same starting point as the default client. The new
        // client shares the default client's dispatcher, connection pool and route database rather
        // than creating its own.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.setDispatcher$okhttp(defaultClient.dispatcher());
        builder.setConnectionPool$okhttp(defaultClient.connectionPool());
        // The interceptor lists are copied into the builder's lists, so the header interceptor
        // added below runs after any interceptors taken from the default client.
        CollectionsKt.addAll(builder.getInterceptors$okhttp(), defaultClient.interceptors());
        CollectionsKt.addAll(builder.getNetworkInterceptors$okhttp(), defaultClient.networkInterceptors());
        builder.setEventListenerFactory$okhttp(defaultClient.eventListenerFactory());
        builder.setRetryOnConnectionFailure$okhttp(defaultClient.retryOnConnectionFailure());
        builder.setAuthenticator$okhttp(defaultClient.authenticator());
        builder.setFollowRedirects$okhttp(defaultClient.followRedirects());
        builder.setFollowSslRedirects$okhttp(defaultClient.followSslRedirects());
        builder.setCookieJar$okhttp(defaultClient.cookieJar());
        builder.setCache$okhttp(defaultClient.cache());
        builder.setDns$okhttp(defaultClient.dns());
        builder.setProxy$okhttp(defaultClient.proxy());
        builder.setProxySelector$okhttp(defaultClient.proxySelector());
        builder.setProxyAuthenticator$okhttp(defaultClient.proxyAuthenticator());
        builder.setSocketFactory$okhttp(defaultClient.socketFactory());
        builder.setSslSocketFactoryOrNull$okhttp(defaultClient.sslSocketFactory());
        builder.setX509TrustManagerOrNull$okhttp(defaultClient.x509TrustManager());
        builder.setConnectionSpecs$okhttp(defaultClient.connectionSpecs());
        builder.setProtocols$okhttp(defaultClient.protocols());
        builder.setHostnameVerifier$okhttp(defaultClient.hostnameVerifier());
        builder.setCertificatePinner$okhttp(defaultClient.certificatePinner());
        builder.setCertificateChainCleaner$okhttp(defaultClient.certificateChainCleaner());
        // The call timeout keeps its default value. The connect, read and write values set here
        // are overwritten by the 60-second values below.
        builder.setCallTimeout$okhttp(defaultClient.callTimeoutMillis());
        builder.setConnectTimeout$okhttp(defaultClient.connectTimeoutMillis());
        builder.setReadTimeout$okhttp(defaultClient.readTimeoutMillis());
        builder.setWriteTimeout$okhttp(defaultClient.writeTimeoutMillis());
        builder.setPingInterval$okhttp(defaultClient.pingIntervalMillis());
        builder.setMinWebSocketMessageToCompress$okhttp(defaultClient.minWebSocketMessageToCompress());
        builder.setRouteDatabase$okhttp(defaultClient.getRouteDatabase());

        // The user agent is computed once, here, and every request made by this client goes
        // through the same HeaderInterceptor instance.
        HeaderInterceptor headerInterceptor = new HeaderInterceptor(UserAgentProvider.Companion.getInstance().getUserAgent(context));
        builder.getInterceptors$okhttp().add(headerInterceptor);

        // 60 second timeouts
        TimeUnit unit = TimeUnit.SECONDS;
        Intrinsics.checkNotNullParameter(unit, "unit");
        // checkDuration converts 60 seconds to 60000 milliseconds. It throws if a duration is
        // negative, too large for an int count of milliseconds, or non-zero but rounds down to
        // zero.
        builder.setConnectTimeout$okhttp(okhttp3.internal.Util.checkDuration("timeout", 60L, unit));
        builder.setReadTimeout$okhttp(okhttp3.internal.Util.checkDuration("timeout", 60L, unit));
        builder.setWriteTimeout$okhttp(okhttp3.internal.Util.checkDuration("timeout", 60L, unit));

        OkHttpClient client = new OkHttpClient(builder);
        OkHttpUrlLoader.Factory factory = new OkHttpUrlLoader.Factory(client);

        // replace drops any loaders already registered for GlideUrl to InputStream and puts this
        // factory in their place.
        glide.getRegistry().replace(GlideUrl.class, InputStream.class, factory);
    }
}
