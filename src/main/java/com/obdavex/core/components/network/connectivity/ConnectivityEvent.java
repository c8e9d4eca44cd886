/*
 * Event carrying a single connected flag; both getters return the same field.
 */
package com.obdavex.core.components.network.connectivity;

import com.obdavex.di.cache.Event;

public class ConnectivityEvent implements Event {

    private boolean connected;

    ConnectivityEvent(boolean connected) {
        this.connected = connected;
    }

    public boolean getConnected() {
        return connected;
    }

    public boolean isConnected() {
        return connected;
    }

}
