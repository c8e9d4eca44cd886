/*
 * Holds the base URL that the geo-IP Retrofit client is built against, plus an empty companion
 * object only this class can construct.
 */
package com.ixsafen.android.sdk.capture.network;

public final class NetworkConstants {
    public static final String GEO_IP_API_BASE_URL = "http://www.ip-api.com/";

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }
}
