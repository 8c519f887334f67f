package com.drabenix.ihunter.network.http;

import java.security.KeyStore;

/**
 * The WebSocket client's name for SslContextHelper: same members, same trust.
 */
public class SslHttpClient extends SslContextHelper {

    public SslHttpClient(KeyStore keyStore) throws Exception {
        super(keyStore);
    }
}
