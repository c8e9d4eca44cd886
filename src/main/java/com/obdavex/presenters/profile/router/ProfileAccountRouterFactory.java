/*
 * Builds a ReferralDeepLinkHandler from a Router and a SessionManager, each supplied by a
 * provider. The constructor and create only store the two providers, and get resolves both each
 * time it runs, producing a new handler per call.
 */
package com.obdavex.presenters.profile.router;

import com.obdavex.core.presentation.router.Router;
import com.obdavex.session.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileAccountRouterFactory implements Factory<ReferralDeepLinkHandler> {
  private final Provider<Router> routerProvider;

  /**
   * Supplies the SessionManager, which goes to ReferralDeepLinkHandler as its second constructor
   * argument.
   */
  private final Provider<SessionManager> accountStorageProvider;

  public ProfileAccountRouterFactory(
      Provider<Router> routerProvider,
      Provider<SessionManager> accountStorageProvider) {
    this.routerProvider = routerProvider;
    this.accountStorageProvider = accountStorageProvider;
  }

  @Override
  public ReferralDeepLinkHandler get() {
    return new ReferralDeepLinkHandler(
        routerProvider.get(), accountStorageProvider.get());
  }

  public static ProfileAccountRouterFactory create(
      Provider<Router> routerProvider,
      Provider<SessionManager> accountStorageProvider) {
    return new ProfileAccountRouterFactory(routerProvider, accountStorageProvider);
  }
}
