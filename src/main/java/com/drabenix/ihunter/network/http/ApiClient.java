package com.drabenix.ihunter.network.http;

import com.drabenix.ihunter.MyApplication;
import com.drabenix.ihunter.config.ApiConfig;

import d.b0;

import g.a0.a.a_2;
import g.u;

import java.io.File;
import java.security.KeyStore;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;

/**
 * Holds one shared client per process, but createService builds a new retrofit on every call.
 */
public class ApiClient {
    /**
     * volatile so the double-checked locking in getInstance never hands another thread a partly
     * built instance.
     */
    private static volatile ApiClient instance;
    private u retrofit = null;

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

    /**
     * Any exception is only printed, and retrofit then keeps its previous value, which is null
     * before the first success.
     */
    private void createRetrofit() {
        try {
            final KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            SslContextHelper trustManager = new SslContextHelper(keyStore);
            keyStore.load(null, null);
            // Hostnames are checked with the platform default verifier.
            HostnameVerifier hostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
            // Responses are cached in "HunterCache" under the app cache directory, capped at 10 *
            // 1024 * 1024 = 10,485,760 bytes.
            File cacheFile = new File(MyApplication.getInstance().getCacheDir(), "HunterCache");
            d.c_2 cache = new d.c_2(cacheFile, 10 * 1024 * 1024);
            b0 httpClient = new b0
                    .a_2()
                    .c(cache)
                    .a(new LoggingInterceptor())
                    .L( trustManager.getSslContext().getSocketFactory(),  trustManager.getTrustManager())//添加SSL
                    .I(hostnameVerifier)
                    .b();
            new d.d_2.a_2().c(0, TimeUnit.SECONDS).d(28, TimeUnit.DAYS).a();
            retrofit = new u.b_2()
                    .c(ApiConfig.getApiBaseUrl())
                    .b(a_2.a())
                    .a(g.z.a.h.d())
                    .g(httpClient)
                    .e();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public <T> T createService(Class<T> serviceClass) {
        // 每次创建服务时，确保 retrofit 已初始化
        createRetrofit();
        return retrofit.b(serviceClass);
    }
}
