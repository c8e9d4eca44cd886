/*
 * Builds ActivateAccountRedirectStrategy objects from an ActivateAccountRedirectArgs and a
 * CardFinder, both resolved from their providers only when get() is called. Every call constructs
 * a new strategy, and create() simply wraps the constructor.
 */
package com.obdavex.presenters.home.redirect;

import com.obdavex.domain.card.CardFinder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivateAccountRedirectStrategyFactory implements Factory<ActivateAccountRedirectStrategy> {
  private final Provider<ActivateAccountRedirectArgs> routerProvider;

  private final Provider<CardFinder> cardUseCaseProvider;

  public ActivateAccountRedirectStrategyFactory(
      Provider<ActivateAccountRedirectArgs> routerProvider,
      Provider<CardFinder> cardUseCaseProvider) {
    this.routerProvider = routerProvider;
    this.cardUseCaseProvider = cardUseCaseProvider;
  }

  @Override
  public ActivateAccountRedirectStrategy get() {
    // Arguments go in by position: the redirect args first, then the CardFinder.
    return new ActivateAccountRedirectStrategy(routerProvider.get(), cardUseCaseProvider.get());
  }

  public static ActivateAccountRedirectStrategyFactory create(
      Provider<ActivateAccountRedirectArgs> routerProvider,
      Provider<CardFinder> cardUseCaseProvider) {
    return new ActivateAccountRedirectStrategyFactory(routerProvider, cardUseCaseProvider);
  }
}
