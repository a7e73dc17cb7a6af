package app.core;

import retrofit2.Retrofit;

/** Holds the music API's Retrofit, built on first use. */
public final class ApiClient {

    public static Retrofit retrofit;

    private ApiClient() {
    }
}
