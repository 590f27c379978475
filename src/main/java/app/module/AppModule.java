package app.module;

import kotlin.Lazy;
import kotlin.LazyKt;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Settings the DI component reads while it builds the network stack.
 */
public final class AppModule {
    /**
     * The only instance; the private constructor keeps any other from being made.
     */
    public static final AppModule INSTANCE = new AppModule();

    /** How much of each request the HTTP log shows: the request and response lines. */
    public static final Lazy<HttpLoggingInterceptor.Level> loggingLevel = LazyKt.lazy(() -> HttpLoggingInterceptor.Level.BASIC);

    private AppModule() {
    }
}
