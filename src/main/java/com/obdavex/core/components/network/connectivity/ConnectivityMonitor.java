/*
 * Tracks network connectivity through the Android ConnectivityManager and publishes a
 * ConnectivityEvent on the event bus whenever the observed state differs from the last one seen.
 * Building the object registers a broadcast receiver for connectivity changes right away. Both
 * that receiver and ordinary isConnected queries go through notifyConnectionChanged, which caches
 * the last state so that repeated identical results publish nothing.
 */
package com.obdavex.core.components.network.connectivity;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.obdavex.di.cache.EventBus;

public class ConnectivityMonitor implements NetworkStatus {

    private final ConnectivityManager connectivityManager;

    private Context context;

    private EventBus eventBus;

    private Boolean lastConnected;

    ConnectivityMonitor(Context context, EventBus eventBus) {
        this.context = context;
        this.eventBus = eventBus;

        // getSystemService can return null here; isConnected then treats the device as connected.
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        registerReceiver();
    }

    @Override
    public boolean isConnected() {
        if (connectivityManager == null) {
            return true;
        }

        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        boolean connected =
                (info != null && info.isAvailable() && info.isConnectedOrConnecting());

        // Merely asking for the state can publish an event, since the result goes through the same
        // change check as broadcasts.
        notifyConnectionChanged(connected);

        return connected;
    }

    private void registerReceiver() {
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);

        ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver(this);
        // Registration happens from the constructor, so every new monitor adds its own receiver to
        // the context.
        context.registerReceiver(connectivityReceiver, intentFilter);
    }

    final void notifyConnectionChanged(boolean connected) {
        boolean noCachedState = lastConnected == null;
        // With no cached value the first call always publishes; the null check short-circuits
        // before the Boolean is unboxed for comparison.
        boolean isConnectedChanged = noCachedState || lastConnected != connected;
        // Post an event only when the connection state has changed
        if (isConnectedChanged) {
            lastConnected = connected;
            ConnectivityEvent connectivityEvent = new ConnectivityEvent(connected);
            eventBus.publish(connectivityEvent);
        }
    }

}
