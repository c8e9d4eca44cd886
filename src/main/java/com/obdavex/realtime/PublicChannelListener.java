/*
 * Listener for the "public" channel subscription: on success it logs and notifies the manager's
 * ChannelStateListener if one is set, while events are delivered through the handlers that
 * bindHandlers attaches rather than here.
 */
package com.obdavex.realtime;

import com.pusher.client.channel.ChannelEventListener;
import com.pusher.client.channel.PusherEvent;
import com.obdavex.utils.AppLogger;

class PublicChannelListener implements ChannelEventListener {
  final PusherChannelManager     channelManager;

  PublicChannelListener(PusherChannelManager channelManager) {
    this.channelManager = channelManager;
  }

  @Override
  public void onSubscriptionSucceeded(final String channelName) {
    AppLogger.debug(PusherChannelManager.TAG, "subscribed to " + channelName);
    if (channelManager.listener != null) {
      channelManager.listener.onPublicSubscribed();
    }
  }

  @Override
  public void onEvent(final PusherEvent event) {

  }
}
