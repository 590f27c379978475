package app.api;

import retrofit2.Retrofit;

/**
 * Holds the app's Retrofit instance, which DI builds once on PageFetcher.baseUrl.
 */
public final class ServiceGenerator {
    /**
     * Set once in the constructor. Every service created from it shares its base URL.
     */
    public final Retrofit retrofit;

    public ServiceGenerator(Retrofit retrofit) {
        this.retrofit = retrofit;
    }
}
