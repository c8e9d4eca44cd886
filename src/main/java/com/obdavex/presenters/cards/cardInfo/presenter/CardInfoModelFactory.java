/*
 * Builds a new CardStateViewModelFactory on every get, passing the Boolean flag and then the
 * DateFormatter, each drawn from its own provider in that order.
 */
package com.obdavex.presenters.cards.cardInfo.presenter;

import com.obdavex.di.datetime.DateFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardInfoModelFactory implements Factory<CardStateViewModelFactory> {
  private final Provider<Boolean> booleanProvider;
  
  /**
   * Supplies the DateFormatter passed as the view model factory's second constructor argument.
   */
  private final Provider<DateFormatter> routerProvider;
  
  public CardInfoModelFactory(Provider<Boolean> booleanProvider,
      Provider<DateFormatter> routerProvider) {
    this.booleanProvider = booleanProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public CardStateViewModelFactory get() {
    return new CardStateViewModelFactory(booleanProvider.get(), routerProvider.get());
  }
  
  public static CardInfoModelFactory create(Provider<Boolean> booleanProvider,
      Provider<DateFormatter> routerProvider) {
    return new CardInfoModelFactory(booleanProvider, routerProvider);
  }
}
