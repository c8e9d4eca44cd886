/*
 * Builds a CurrencyObservationPresenter from five injected dependencies. The constructor only
 * stores the providers, so nothing is resolved until a presenter is requested. Each get() call
 * asks every provider for a value, in the order exchange rate source, router, args, amount
 * formatter and resources, and passes them straight to a new presenter, so two calls give two
 * distinct presenter objects. The static create method is a plain alternative to the constructor.
 */
package com.obdavex.presenters.orderCard.currencyObservation.presenter;

import android.content.res.Resources;

import com.obdavex.core.components.amountFormatter.CommonAmountFormatter;
import com.obdavex.domain.card.ExchangeRateSource;
import com.obdavex.presenters.orderCard.currencyObservation.CurrencyObservationRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CurrencyObservationPresenterFactory implements Factory<CurrencyObservationPresenter> {
  private final Provider<ExchangeRateSource> cardUseCase;

  private final Provider<CurrencyObservationRouter> observationRouter;

  private final Provider<CurrencyObservationArgs> observationNavigator;

  private final Provider<CommonAmountFormatter> amountFormatter;

  private final Provider<Resources> resources;

  public CurrencyObservationPresenterFactory(Provider<ExchangeRateSource> cardUseCase,
      Provider<CurrencyObservationRouter> observationRouter,
      Provider<CurrencyObservationArgs> observationNavigator,
      Provider<CommonAmountFormatter> amountFormatter,
      Provider<Resources> resources) {
    this.cardUseCase = cardUseCase;
    this.observationRouter = observationRouter;
    this.observationNavigator = observationNavigator;
    this.amountFormatter = amountFormatter;
    this.resources = resources;
  }

  @Override
  public CurrencyObservationPresenter get() {
    // Argument order must match the presenter constructor's parameter order. The five types all
    // differ, so a swapped pair would fail to compile rather than pass values to the wrong
    // parameters.
    return new CurrencyObservationPresenter(cardUseCase.get(), observationRouter.get(), observationNavigator.get(), amountFormatter.get(), resources.get());
  }

  public static CurrencyObservationPresenterFactory create(Provider<ExchangeRateSource> cardUseCase,
      Provider<CurrencyObservationRouter> observationRouter,
      Provider<CurrencyObservationArgs> observationNavigator,
      Provider<CommonAmountFormatter> amountFormatter,
      Provider<Resources> resources) {
    return new CurrencyObservationPresenterFactory(cardUseCase, observationRouter, observationNavigator, amountFormatter, resources);
  }
}
