/*
 * Creates a RealtimeEventsServiceImpl on each get() from six dependencies. Those are a
 * RealtimePushManager, a PusherChannelManager, a PusherConnectionMonitor, a DataCipher, a
 * SessionManager and a Synchronizer. Each is taken from its provider at call time, and the field
 * names describe roles rather than the provided types.
 */
package com.obdavex.realtime;

import com.obdavex.core.components.crypt.DataCipher;
import com.obdavex.core.dashboard.Synchronizer;
import com.obdavex.session.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealtimeEventsServiceImplFactory implements Factory<RealtimeEventsServiceImpl> {
  /**
   * Supplies the RealtimePushManager, which manages push hook registration for the service.
   */
  private final Provider<RealtimePushManager> pushMessagesSubscriptionManagerProvider;

  private final Provider<PusherChannelManager> channelsSubscriptionManagerProvider;

  private final Provider<PusherConnectionMonitor> connectionManagerProvider;

  private final Provider<DataCipher> cipherProvider;

  private final Provider<SessionManager> userSessionProvider;

  private final Provider<Synchronizer> syncManagerProvider;

  public RealtimeEventsServiceImplFactory(
      Provider<RealtimePushManager> pushMessagesSubscriptionManagerProvider,
      Provider<PusherChannelManager> channelsSubscriptionManagerProvider,
      Provider<PusherConnectionMonitor> connectionManagerProvider,
      Provider<DataCipher> cipherProvider,
      Provider<SessionManager> userSessionProvider,
      Provider<Synchronizer> syncManagerProvider) {
    this.pushMessagesSubscriptionManagerProvider = pushMessagesSubscriptionManagerProvider;
    this.channelsSubscriptionManagerProvider = channelsSubscriptionManagerProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.cipherProvider = cipherProvider;
    this.userSessionProvider = userSessionProvider;
    this.syncManagerProvider = syncManagerProvider;
  }

  public static RealtimeEventsServiceImplFactory create(
      Provider<RealtimePushManager> pushMessagesSubscriptionManagerProvider,
      Provider<PusherChannelManager> channelsSubscriptionManagerProvider,
      Provider<PusherConnectionMonitor> connectionManagerProvider,
      Provider<DataCipher> cipherProvider,
      Provider<SessionManager> userSessionProvider,
      Provider<Synchronizer> syncManagerProvider) {
    return new RealtimeEventsServiceImplFactory(pushMessagesSubscriptionManagerProvider, channelsSubscriptionManagerProvider, connectionManagerProvider, cipherProvider, userSessionProvider, syncManagerProvider);
  }

  @Override
  public RealtimeEventsServiceImpl get() {
    // Argument order must match the RealtimeEventsServiceImpl constructor exactly: push manager,
    // channel manager, connection monitor, cipher, session, synchronizer. Reordering providers of
    // different types would not compile, but the order still has to be kept in step with the
    // constructor.
    return new RealtimeEventsServiceImpl(pushMessagesSubscriptionManagerProvider.get(), channelsSubscriptionManagerProvider.get(), connectionManagerProvider.get(), cipherProvider.get(), userSessionProvider.get(), syncManagerProvider.get());
  }
}
