/*
 * Builds the HTTP stack for the backend: one lazily created singleton owns three OkHttpClient
 * instances that share timeouts and interceptors. getObservableApi caches a single Retrofit
 * service on the default client, while getObservableNewApi builds its client with isNew set for
 * the header and creates a fresh Retrofit and service on every call. The socket client drops the
 * read timeout and pings every 20 seconds for long-lived connections. Each request passes the
 * header interceptor first and then EncryptInterceptor.
 */
package com.jaldedex.exchange.net.utils;

import android.text.TextUtils;

import com.jaldedex.exchange.net.ObservableApi;
import com.jaldedex.exchange.net.UrlConfig;
import com.jaldedex.exchange.utils.login.AccountManager;

import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit and OkHttp for the backend at UrlConfig.getApi(). Every request carries the
 * GeneralParam header from NetUtils and, when logged in, the Authorization token; bodies are
 * encrypted by EncryptInterceptor.
 */
public class Network {

    public static String API_VERSION = "1";

    /**
     * Last GeneralParam value built by any request, written from OkHttp's worker threads, so it
     * holds whichever request ran most recently.
     */
    public static String GENERAL_HEADER;

    /**
     * Cached service from getObservableApi; its base URL is fixed when first created, so a later
     * host setting does not reach it.
     */
    public static ObservableApi apiServer;

    /**
     * volatile lets the double-checked lazy creation in getInstance publish a fully built instance
     * to other threads.
     */
    private static volatile Network instance;

    private OkHttpClient okHttpClient;

    private OkHttpClient newOkHttpClient;

    private OkHttpClient socketOkHttpClient;

    public static Network getInstance() {
        if (instance == null) {
            synchronized (Network.class) {
                if (instance == null) {
                    instance = new Network();
                }
            }
        }
        return instance;
    }

    public static ObservableApi getObservableApi() {
        if (apiServer == null) {
            // Retrofit reads UrlConfig.getApi() at this moment, on the first call only.
            apiServer = getInstance().getRetrofit().create(ObservableApi.class);
        }
        return apiServer;
    }

    /**
     * The same backend, with the header naming the new exchange whatever the stored choice.
     */
    public static ObservableApi getObservableNewApi() {
        Network network = getInstance();
        // Locks the same instance monitor as the synchronized getters, so all three lazy clients
        // are built under one lock.
        synchronized (network) {
            if (network.newOkHttpClient == null) {
                network.newOkHttpClient = network.buildClient(true).build();
            }
        }
        // Retrofit and service are rebuilt on every call, so each picks up the current
        // UrlConfig.getApi(), while the client itself is shared.
        return network.createRetrofit(network.newOkHttpClient).create(ObservableApi.class);
    }

    public Retrofit getRetrofit() {
        return createRetrofit(getOkHttpClient());
    }

    private Retrofit createRetrofit(OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(UrlConfig.getApi())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();
    }

    public synchronized OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            okHttpClient = buildClient(false).build();
        }
        return okHttpClient;
    }

    public synchronized OkHttpClient getSocketOkHttpClient() {
        if (socketOkHttpClient == null) {
            // A read timeout of 0 means no read timeout in OkHttp, so an idle socket stays open;
            // the 20-second ping keeps it alive and detects a dead peer.
            socketOkHttpClient = buildClient(false).readTimeout(0, TimeUnit.MILLISECONDS)
                    .pingInterval(20, TimeUnit.SECONDS).build();
        }
        return socketOkHttpClient;
    }

    private OkHttpClient.Builder buildClient(boolean isNew) {
        // Interceptors run in the order added: the header interceptor first, so EncryptInterceptor
        // sees GeneralParam and Authorization already set.
        return new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(headerInterceptor(isNew))
                .addInterceptor(new EncryptInterceptor());
    }

    private static Interceptor headerInterceptor(boolean isNew) {
        return chain -> {
            Request request = chain.request();
            // The header is built per request from its full URL, so it can differ per endpoint.
            String header = NetUtils.getGeneralHeader(request.url().toString(), isNew);
            GENERAL_HEADER = header;
            // addUnsafeNonAscii allows non-ASCII characters in the value, which
            // Headers.Builder.add would reject.
            Headers.Builder headers = request.headers().newBuilder().addUnsafeNonAscii("GeneralParam", header);
            String token = AccountManager.getInstance().getToken();
            if (!TextUtils.isEmpty(token)) {
                // set replaces any Authorization header the call already had, so the stored token
                // wins; with no token the request keeps whatever it carried.
                headers.set("Authorization", token);
            }
            return chain.proceed(request.newBuilder().headers(headers.build()).build());
        };
    }
}
