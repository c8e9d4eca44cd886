/*
 * Registered with the client by PusherConnectionMonitor.reconnect. It forwards CONNECTED and
 * DISCONNECTED state changes to the monitor's ConnectionListener when one is set, and ignores
 * other states and errors.
 */
package com.obdavex.realtime;

import com.pusher.client.connection.ConnectionEventListener;
import com.pusher.client.connection.ConnectionStateChange;

class PusherConnectionStateListener implements ConnectionEventListener {

  final PusherConnectionMonitor monitor;

  PusherConnectionStateListener(PusherConnectionMonitor monitor) {
    this.monitor = monitor;
  }

  @Override
  public void onConnectionStateChange(final ConnectionStateChange change) {
    if (monitor.listener == null) {
      return;
    }
    switch (change.getCurrentState()) {
      case CONNECTED:
        monitor.listener.onConnected();
        break;
      case DISCONNECTED:
        monitor.listener.onDisconnected();
        break;
    }
  }

  @Override
  public void onError(final String message, final String code, final Exception e) {

  }
}
