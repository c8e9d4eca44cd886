package com.obdavex.core.components.network.retrofit;

import java.io.IOException;

/**
 * A call made, or failed, while the device has no network connection.
 */
public class NetworkUnavailableException extends IOException {

    public NetworkUnavailableException() {
        super("network unavailable");
    }

    public NetworkUnavailableException(Throwable cause) {
        super("network unavailable", cause);
    }
}
