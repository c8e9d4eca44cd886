/*
 * Builds a new SettingsRouterImpl on every get() from four dependencies: the base Router, the card
 * list navigator, the legal and support pages, and the support interactions router. No module is
 * involved; the constructor is called directly.
 */
package com.obdavex.presenters.settings.general.module;

import com.obdavex.core.presentation.router.Router;
import com.obdavex.presenters.checkout.cards.CardListNavigator;
import com.obdavex.presenters.webPages.faq.LegalAndSupportPages;
import com.obdavex.presenters.zendeskProxy.router.SupportInteractionsRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeneralSettingsRouterFactory implements Factory<SettingsRouterImpl> {
  /**
   * All four providers are stored unchanged and only read inside get(), so building this factory
   * does not create any dependency.
   */
  private final Provider<Router> routerProvider;

  private final Provider<CardListNavigator> cardsProvider;

  private final Provider<LegalAndSupportPages> webPagesProvider;

  private final Provider<SupportInteractionsRouter> supportRouterProvider;

  public GeneralSettingsRouterFactory(Provider<Router> routerProvider,
      Provider<CardListNavigator> cardsProvider, Provider<LegalAndSupportPages> webPagesProvider,
      Provider<SupportInteractionsRouter> supportRouterProvider) {
    this.routerProvider = routerProvider;
    this.cardsProvider = cardsProvider;
    this.webPagesProvider = webPagesProvider;
    this.supportRouterProvider = supportRouterProvider;
  }

  public static GeneralSettingsRouterFactory create(Provider<Router> routerProvider,
      Provider<CardListNavigator> cardsProvider, Provider<LegalAndSupportPages> webPagesProvider,
      Provider<SupportInteractionsRouter> supportRouterProvider) {
    return new GeneralSettingsRouterFactory(routerProvider, cardsProvider, webPagesProvider, supportRouterProvider);
  }

  @Override
  public SettingsRouterImpl get() {
    // Providers are resolved left to right in constructor argument order, so a failure in an
    // earlier provider stops later ones from being asked.
    return new SettingsRouterImpl(routerProvider.get(), cardsProvider.get(), webPagesProvider.get(), supportRouterProvider.get());
  }
}
