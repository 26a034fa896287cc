package com.fennolor.lib_base;

import okhttp3.Credentials;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit clients of the school API. The base URL is read once from the system
 * property school.api.url, falling back to the school's address.
 */
public class ApiClient {

    public static final String BASE_URL = System.getProperty("school.api.url", "https://school.example/");

    /**
     * The key and secret of the last getRetrofit call (BaseApp makes it at start), also sent by the
     * per-user clients.
     */
    private static String apiKey = "";
    private static String apiSecret = "";

    /**
     * A client that sends the app's API key and secret.
     */
    public static Retrofit getRetrofit(String apiKey, String apiSecret) {
        ApiClient.apiKey = apiKey;
        ApiClient.apiSecret = apiSecret;
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new AuthInterceptor(apiKey, apiSecret))
                .build();
        return build(client);
    }

    /**
     * A client that also signs every request in as the given user (HTTP Basic authentication).
     */
    public static Retrofit getClient(String user, String password) {
        String credentials = Credentials.basic(user, password);
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new AuthInterceptor(apiKey, apiSecret))
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header("Authorization", credentials)
                        .build()))
                .build();
        return build(client);
    }

    private static Retrofit build(OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
