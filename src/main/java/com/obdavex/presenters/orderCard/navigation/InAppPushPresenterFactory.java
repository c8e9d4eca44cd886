/*
 * Builds a new OrderCardRouter on each get from an InAppPush and a Router taken from its
 * providers, in that constructor order. The create method only stores the providers, so nothing is
 * resolved until get is called.
 */
package com.obdavex.presenters.orderCard.navigation;

import com.obdavex.core.components.inAppPush.InAppPush;
import com.obdavex.core.presentation.router.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InAppPushPresenterFactory implements Factory<OrderCardRouter> {
  private final Provider<InAppPush> inAppPush;

  private final Provider<Router> router;

  public InAppPushPresenterFactory(
      Provider<InAppPush> inAppPushProvider, Provider<Router> routerProvider) {
    this.inAppPush = inAppPushProvider;
    this.router = routerProvider;
  }

  @Override
  public OrderCardRouter get() {
    // Neither dependency is null-checked before construction, and each call yields a distinct
    // router.
    return new OrderCardRouter(inAppPush.get(), router.get());
  }

  public static InAppPushPresenterFactory create(
      Provider<InAppPush> inAppPushProvider, Provider<Router> routerProvider) {
    return new InAppPushPresenterFactory(inAppPushProvider, routerProvider);
  }
}
