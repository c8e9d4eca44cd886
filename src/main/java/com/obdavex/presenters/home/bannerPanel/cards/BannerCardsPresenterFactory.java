/*
 * Builds BannerPanelRouter objects from a Router, a CardListNavigator and an
 * ObdavexTokenFlowRouter, each supplied through a provider. Nothing is resolved when the factory
 * is made. Each get() asks the three providers in that order and constructs a new router, and
 * create() does the same job as the constructor.
 */
package com.obdavex.presenters.home.bannerPanel.cards;

import com.obdavex.core.presentation.router.Router;
import com.obdavex.presenters.checkout.cards.CardListNavigator;
import com.obdavex.presenters.obdavexToken.ObdavexTokenFlowRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BannerCardsPresenterFactory implements Factory<BannerPanelRouter> {
  private final Provider<Router> router;

  private final Provider<CardListNavigator> cardsPresenterProvider;

  private final Provider<ObdavexTokenFlowRouter> walletTokenProvider;

  public BannerCardsPresenterFactory(
      Provider<Router> router,
      Provider<CardListNavigator> cardsPresenterProvider,
      Provider<ObdavexTokenFlowRouter> walletTokenProvider) {
    this.router = router;
    this.cardsPresenterProvider = cardsPresenterProvider;
    this.walletTokenProvider = walletTokenProvider;
  }

  @Override
  public BannerPanelRouter get() {
    // Values are placed by position: Router first, then CardListNavigator, then
    // ObdavexTokenFlowRouter, matching the BannerPanelRouter constructor.
    return new BannerPanelRouter(router.get(), cardsPresenterProvider.get(), walletTokenProvider.get());
  }

  public static BannerCardsPresenterFactory create(Provider<Router> router,
      Provider<CardListNavigator> cardsPresenterProvider,
      Provider<ObdavexTokenFlowRouter> walletTokenProvider) {
    return new BannerCardsPresenterFactory(router, cardsPresenterProvider, walletTokenProvider);
  }
}
