/*
 * Produces ReferenceAmountFormatter objects, each wrapping the ExchangeWithRateUseCase that the
 * stored provider returns when get() runs. A new formatter is built on every call; create is a
 * static shortcut for the constructor.
 */
package com.obdavex.presenters.common.confirmation;

import com.obdavex.domain.rate.ExchangeWithRateUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExchangeWithRateFactory implements Factory<ReferenceAmountFormatter> {
  private final Provider<ExchangeWithRateUseCase> exchangeWithRateUseCaseProvider;

  public ExchangeWithRateFactory(Provider<ExchangeWithRateUseCase> exchangeWithRateUseCaseProvider) {
    this.exchangeWithRateUseCaseProvider = exchangeWithRateUseCaseProvider;
  }

  @Override
  public ReferenceAmountFormatter get() {
    return new ReferenceAmountFormatter(exchangeWithRateUseCaseProvider.get());
  }

  public static ExchangeWithRateFactory create(
      Provider<ExchangeWithRateUseCase> exchangeWithRateUseCaseProvider) {
    return new ExchangeWithRateFactory(exchangeWithRateUseCaseProvider);
  }
}
