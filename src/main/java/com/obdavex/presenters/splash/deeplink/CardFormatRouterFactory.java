/*
 * Builds an OrderCardDeeplink on each get call from four inputs: the Router, a CardFormatMapper,
 * an OrderCardTracker and the SessionManager. Each is read from its provider at call time. Nothing
 * is cached, so every call returns a new handler.
 */
package com.obdavex.presenters.splash.deeplink;

import com.obdavex.analytics.tracking.OrderCardTracker;
import com.obdavex.session.SessionManager;
import com.obdavex.core.presentation.router.Router;
import com.obdavex.services.accounts.api.model.CardFormatMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardFormatRouterFactory implements Factory<OrderCardDeeplink> {
  private final Provider<Router> routerProvider;

  private final Provider<CardFormatMapper> cardFormatMapperProvider;

  private final Provider<OrderCardTracker> orderCardTrackerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public CardFormatRouterFactory(
      Provider<Router> routerProvider,
      Provider<CardFormatMapper> cardFormatMapperProvider,
      Provider<OrderCardTracker> orderCardTrackerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.routerProvider = routerProvider;
    this.cardFormatMapperProvider = cardFormatMapperProvider;
    this.orderCardTrackerProvider = orderCardTrackerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public OrderCardDeeplink get() {
    // Providers are queried in this left-to-right order. If one throws, the ones after it are
    // never called and no handler is built.
    return new OrderCardDeeplink(
        routerProvider.get(),
        cardFormatMapperProvider.get(),
        orderCardTrackerProvider.get(),
        sessionManagerProvider.get());
  }

  /**
   * Only stores the four providers; none of them is called until get.
   */
  public static CardFormatRouterFactory create(
      Provider<Router> routerProvider,
      Provider<CardFormatMapper> cardFormatMapperProvider,
      Provider<OrderCardTracker> orderCardTrackerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new CardFormatRouterFactory(
        routerProvider, cardFormatMapperProvider, orderCardTrackerProvider, sessionManagerProvider);
  }
}
