/*
 * Dagger factory that builds a SimpleTextDetailsRouterImpl from a Router and a
 * NotificationDetailsNavigator. It reads both providers once per get() call and constructs a new
 * router implementation each time.
 */
package com.obdavex.presenters.notifications.details.presenter.simpletext;

import com.obdavex.core.presentation.router.Router;
import com.obdavex.presenters.notifications.details.NotificationDetailsNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ItemRouterFactory implements Factory<SimpleTextDetailsRouterImpl> {
  private final Provider<Router> routerProvider;

  /**
   * Supplies the NotificationDetailsNavigator passed as the router implementation's second
   * constructor argument.
   */
  private final Provider<NotificationDetailsNavigator> stateProvider;

  public ItemRouterFactory(
      Provider<Router> routerProvider,
      Provider<NotificationDetailsNavigator> stateProvider) {
    this.routerProvider = routerProvider;
    this.stateProvider = stateProvider;
  }

  @Override
  public SimpleTextDetailsRouterImpl get() {
    // The Router comes first and the navigator second, matching the SimpleTextDetailsRouterImpl
    // constructor order.
    return new SimpleTextDetailsRouterImpl(routerProvider.get(), stateProvider.get());
  }

  public static ItemRouterFactory create(
      Provider<Router> routerProvider,
      Provider<NotificationDetailsNavigator> stateProvider) {
    return new ItemRouterFactory(routerProvider, stateProvider);
  }
}
