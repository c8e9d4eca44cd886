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

    /**
     * A silent one is parsed to an empty message; the two raised here are both told to the user.
     */
    public boolean isSilent() {
        return false;
    }
}
