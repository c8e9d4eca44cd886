/*
 * Builds a CardScannerRouterImpl from a Router and a LinkCardTracker, both taken from their
 * providers only when get is called. Each get call therefore constructs a new router object.
 */
package com.obdavex.presenters.checkout.common.cardScanner;

import com.obdavex.analytics.tracking.LinkCardTracker;
import com.obdavex.core.presentation.router.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardScannerRouterImplFactory implements Factory<CardScannerRouterImpl> {
  private final Provider<Router> routerProvider;

  private final Provider<LinkCardTracker> trackerProvider;

  public CardScannerRouterImplFactory(Provider<Router> routerProvider,
      Provider<LinkCardTracker> trackerProvider) {
    this.routerProvider = routerProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public CardScannerRouterImpl get() {
    return new CardScannerRouterImpl(routerProvider.get(), trackerProvider.get());
  }

  /**
   * Only wraps the two providers; neither is resolved until get runs.
   */
  public static CardScannerRouterImplFactory create(Provider<Router> routerProvider,
      Provider<LinkCardTracker> trackerProvider) {
    return new CardScannerRouterImplFactory(routerProvider, trackerProvider);
  }
}
