/*
 * Supplies PhoneVerifyDeeplinkHandler objects from three providers: a PinSetupRouterDelegate, an
 * AuthSessionState and a SecurityTracker. Unlike the Router-based factories beside it, the first
 * argument comes from a delegate provider rather than a Router. Each get() resolves all three, in
 * field order, and builds a new handler.
 */
package com.obdavex.presenters.splash.deeplink;

import com.obdavex.analytics.tracking.SecurityTracker;
import com.obdavex.session.AuthSessionState;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackedSessionFactory implements Factory<PhoneVerifyDeeplinkHandler> {
  /**
   * Named as a coordinator but typed PinSetupRouterDelegate; it is the handler's first argument.
   */
  private final Provider<PinSetupRouterDelegate> coordinatorProvider;

  private final Provider<AuthSessionState> userRepositoryProvider;

  /**
   * Typed SecurityTracker; it becomes the third handler argument.
   */
  private final Provider<SecurityTracker> eventTrackerProvider;

  public TrackedSessionFactory(Provider<PinSetupRouterDelegate> coordinatorProvider,
      Provider<AuthSessionState> userRepositoryProvider,
      Provider<SecurityTracker> eventTrackerProvider) {
    this.coordinatorProvider = coordinatorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public PhoneVerifyDeeplinkHandler get() {
    return new PhoneVerifyDeeplinkHandler(coordinatorProvider.get(), userRepositoryProvider.get(), eventTrackerProvider.get());
  }

  public static TrackedSessionFactory create(
      Provider<PinSetupRouterDelegate> coordinatorProvider,
      Provider<AuthSessionState> userRepositoryProvider,
      Provider<SecurityTracker> eventTrackerProvider) {
    return new TrackedSessionFactory(coordinatorProvider, userRepositoryProvider, eventTrackerProvider);
  }
}
