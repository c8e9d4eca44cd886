/*
 * Broadcast receiver that forwards each connectivity broadcast to its monitor.
 */
package com.obdavex.core.components.network.connectivity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class ConnectivityReceiver extends BroadcastReceiver {

    final ConnectivityMonitor monitor;

    ConnectivityReceiver(ConnectivityMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // isConnected already publishes any change, so this second notify finds the state cached
        // and publishes nothing more.
        monitor.notifyConnectionChanged(monitor.isConnected());
    }

}
