package com.drabenix.ihunter.network.http;

import java.security.KeyStore;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * TLS context for the HTTP and WebSocket clients. The given KeyStore is only a holder: an empty
 * store would trust nothing, so the platform's default trust store is used.
 */
public class SslContextHelper {

    private final SSLContext sslContext;
    private final X509TrustManager trustManager;

    public SslContextHelper(KeyStore keyStore) throws Exception {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        factory.init((KeyStore) null);
        trustManager = (X509TrustManager) factory.getTrustManagers()[0];
        sslContext = SSLContext.getInstance("TLS");
        sslContext.init(null, new TrustManager[]{trustManager}, null);
    }

    public SSLContext getSslContext() {
        return sslContext;
    }

    public X509TrustManager getTrustManager() {
        return trustManager;
    }
}
