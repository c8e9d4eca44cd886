/*
 * Supplies ContactSupportDeeplinkHandler objects, building a fresh one on each get() from whatever
 * Router the stored provider returns at that moment.
 */
package com.obdavex.presenters.splash.deeplink;

import com.obdavex.core.presentation.router.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RouterFactory implements Factory<ContactSupportDeeplinkHandler> {
  private final Provider<Router> routerProvider;

  public RouterFactory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public ContactSupportDeeplinkHandler get() {
    return new ContactSupportDeeplinkHandler(routerProvider.get());
  }

  /**
   * Only wraps the provider; no Router is fetched here.
   */
  public static RouterFactory create(Provider<Router> routerProvider) {
    return new RouterFactory(routerProvider);
  }
}
