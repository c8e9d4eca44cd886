/*
 * Wraps each private-channel event handler created in PusherChannelManager.bindHandlers,
 * forwarding events to the plain delegate and reacting to authentication failures. A failure is
 * logged and a resubscribe is scheduled only while the session is active, a token exists and the
 * cause is not a NetworkUnavailableException; otherwise the failure is dropped.
 */
package com.obdavex.realtime;

import com.pusher.client.channel.PrivateChannelEventListener;
import com.pusher.client.channel.PusherEvent;
import com.pusher.client.channel.SubscriptionEventListener;
import com.obdavex.session.SessionManager;
import com.obdavex.core.components.network.retrofit.NetworkUnavailableException;
import com.obdavex.services.realtimeEvents.exceptions.PrivateChannelSubscriptionException;
import com.obdavex.utils.AppLogger;
import com.obdavex.utils.ErrorLogger;

class PrivateChannelErrorListener implements PrivateChannelEventListener {
  final PusherChannelManager     channelManager;
  final SubscriptionEventListener delegate;

  PrivateChannelErrorListener(PusherChannelManager channelManager,
      SubscriptionEventListener delegate) {
    this.channelManager = channelManager;
    this.delegate = delegate;
  }

  @Override
  public void onAuthenticationFailure(final String message, final Exception e) {
    final SessionManager sessionManager = channelManager.connectionState;
    // Example: with an active session and a token but a cause of NetworkUnavailableException,
    // nothing is logged and no resubscribe is scheduled.
    if (sessionManager.isSessionActive() && sessionManager.hasToken() && !(e.getCause() instanceof NetworkUnavailableException)) {
      ErrorLogger.INSTANCE.logException(new PrivateChannelSubscriptionException(message, e));
      channelManager.resubscribe();
    }
  }

  @Override
  public void onSubscriptionSucceeded(final String channelName) {
    AppLogger.debug(PusherChannelManager.TAG, "subscribed to " + channelName);
  }

  @Override
  public void onEvent(final PusherEvent event) {
    delegate.onEvent(event);
  }
}
