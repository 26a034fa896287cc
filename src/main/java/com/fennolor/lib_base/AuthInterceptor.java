package com.fennolor.lib_base;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the app's API key and secret to every request as the ApiKey and ApiSecret headers.
 */
public class AuthInterceptor implements Interceptor {

    public final String apiKey;
    public final String apiSecret;

    public AuthInterceptor(String apiKey, String apiSecret) {
        this.apiKey = apiKey;
        this.apiSecret = apiSecret;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request().newBuilder()
                .header("ApiKey", apiKey)
                .header("ApiSecret", apiSecret)
                .build();
        return chain.proceed(request);
    }
}
