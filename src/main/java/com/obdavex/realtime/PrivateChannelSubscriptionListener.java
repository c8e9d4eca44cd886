/*
 * Listener passed to subscribePrivate for the private channel. On success it notifies the
 * manager's ChannelStateListener, if one is set. Any authentication failure asks the manager to
 * resubscribe, without the session checks that PrivateChannelErrorListener applies. Events arrive
 * through the handlers bound by bindHandlers instead.
 */
package com.obdavex.realtime;

import com.pusher.client.channel.PrivateChannelEventListener;
import com.pusher.client.channel.PusherEvent;
import com.obdavex.utils.AppLogger;

class PrivateChannelSubscriptionListener implements PrivateChannelEventListener {
  final PusherChannelManager     channelManager;

  PrivateChannelSubscriptionListener(PusherChannelManager channelManager) {
    this.channelManager = channelManager;
  }

  @Override
  public void onAuthenticationFailure(final String message, final Exception e) {
    channelManager.resubscribe();
  }

  @Override
  public void onSubscriptionSucceeded(final String channelName) {
    AppLogger.debug(PusherChannelManager.TAG, "subscribed to " + channelName);
    if (channelManager.listener != null) {
      channelManager.listener.onPrivateSubscribed();
    }
  }

  @Override
  public void onEvent(final PusherEvent event) {

  }
}
