/*
 * Builds the app's Retrofit setup. ApiClient is a single lazily created object, and createService
 * assembles an OkHttp client behind a Retrofit instance. The client has a disk cache, request and
 * response logging, TLS from SslContextHelper and the platform's default hostname check. Retrofit
 * reads JSON with Gson and returns RxJava 2 Observables. createRetrofit runs again on every
 * createService call, so each call gets a freshly built client and Retrofit bound to the base URL
 * UrlConfig reports at that moment.
 */
package com.drabenix.ihunter.network.http;

import com.drabenix.ihunter.MyApplication;
import com.drabenix.ihunter.config.UrlConfig;

import okhttp3.OkHttpClient;

import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.Retrofit;

import java.io.File;
import java.security.KeyStore;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;

public class ApiClient {
    /**
     * volatile lets the double-checked lock in getInstance publish a fully built object. The
     * second null check inside the lock stops two threads that both passed the first check from
     * creating two instances.
     */
    private static volatile ApiClient instance;
    private Retrofit retrofit = null;

    public static ApiClient getInstance() {
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null) {
                    instance = new ApiClient();
                }
            }
        }
        return instance;
    }

    private void createRetrofit() {
        try {
            final KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading with a null stream gives an empty, initialized keystore;
            // KeyStore.getInstance alone leaves it unusable until load is called.
            keyStore.load(null, null);
            SslContextHelper trustManager = new SslContextHelper(keyStore);
            HostnameVerifier hostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
            File cacheFile = new File(MyApplication.getInstance().getCacheDir(), "HunterCache");
            // 10 * 1024 * 1024 = 10,485,760 bytes is the size cap for the HunterCache directory
            // under the app's cache dir.
            okhttp3.Cache cache = new okhttp3.Cache(cacheFile, 10 * 1024 * 1024);
            OkHttpClient httpClient = new OkHttpClient
                    .Builder()
                    .cache(cache)
                    .addInterceptor(new LoggingInterceptor())
                    .sslSocketFactory( trustManager.getSslContext().getSocketFactory(),  trustManager.getTrustManager())//添加SSL
                    .hostnameVerifier(hostnameVerifier)
                    .build();
            new okhttp3.CacheControl.Builder().maxAge(0, TimeUnit.SECONDS).maxStale(28, TimeUnit.DAYS).build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(UrlConfig.getApiBaseUrl())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create())
                    .client(httpClient)
                    .build();

        } catch (Exception e) {
            // Any exception while building is only printed. retrofit then keeps whatever it held
            // before, which is null if no build has succeeded yet.
            e.printStackTrace();
        }
    }
    public <T> T createService(Class<T> serviceClass) {
        // 每次创建服务时，确保 retrofit 已初始化
        createRetrofit();
        // createRetrofit has just run, so each service returned here is backed by its own newly
        // built OkHttpClient and Retrofit.
        return retrofit.create(serviceClass);
    }
}
