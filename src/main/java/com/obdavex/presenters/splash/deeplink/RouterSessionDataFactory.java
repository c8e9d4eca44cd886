package com.obdavex.presenters.splash.deeplink;

import com.obdavex.core.presentation.router.Router;
import com.obdavex.session.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies OpenResultDeeplinkHandler objects from three providers: a Router, a SessionManager and
 * a NotificationCardItemStyle. Nothing is resolved at construction; each get() call asks all three
 * providers once and hands their results to a new handler in the same order as the fields.
 */
public final class RouterSessionDataFactory implements Factory<OpenResultDeeplinkHandler> {
  private final Provider<Router> routerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Named as a data source but typed NotificationCardItemStyle; its value becomes the handler's
   * third constructor argument.
   */
  private final Provider<NotificationCardItemStyle> dataSourceProvider;

  public RouterSessionDataFactory(Provider<Router> routerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<NotificationCardItemStyle> dataSourceProvider) {
    this.routerProvider = routerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public OpenResultDeeplinkHandler get() {
    return new OpenResultDeeplinkHandler(routerProvider.get(), sessionManagerProvider.get(), dataSourceProvider.get());
  }

  public static RouterSessionDataFactory create(Provider<Router> routerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<NotificationCardItemStyle> dataSourceProvider) {
    return new RouterSessionDataFactory(routerProvider, sessionManagerProvider, dataSourceProvider);
  }
}
