/*
 * Creates LinkedCardConfirmationFlowPresenter instances from the confirmation arguments, an
 * ExternalCardsUseCase, a LimitsSource and a LinkedCardConfirmationRouter. Each get() call asks
 * the four providers in that order and hands the results to the presenter's constructor, so every
 * call produces a separate presenter object. The static create method wraps the constructor with
 * the same argument order.
 */
package com.obdavex.presenters.checkout.confirmation.presenter;

import com.obdavex.presenters.checkout.confirmation.LinkedCardConfirmationRouter;
import com.obdavex.card.linking.ExternalCardsUseCase;
import com.obdavex.checkout.topup.LimitsSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LinkedCardConfirmationFlowPresenterFactory implements Factory<LinkedCardConfirmationFlowPresenter> {
  private final Provider<LinkedCardConfirmationArgs> argsProvider;

  private final Provider<ExternalCardsUseCase> externalCardsUseCaseProvider;

  private final Provider<LimitsSource> limitsSourceProvider;

  private final Provider<LinkedCardConfirmationRouter> routerProvider;

  public LinkedCardConfirmationFlowPresenterFactory(
      Provider<LinkedCardConfirmationArgs> argsProvider,
      Provider<ExternalCardsUseCase> externalCardsUseCaseProvider,
      Provider<LimitsSource> limitsSourceProvider,
      Provider<LinkedCardConfirmationRouter> routerProvider) {
    this.argsProvider = argsProvider;
    this.externalCardsUseCaseProvider = externalCardsUseCaseProvider;
    this.limitsSourceProvider = limitsSourceProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public LinkedCardConfirmationFlowPresenter get() {
    // Because the four dependency types all differ, a change to the presenter constructor's
    // parameter order shows up as a compile error here rather than as silently swapped values.
    return new LinkedCardConfirmationFlowPresenter(
        argsProvider.get(),
        externalCardsUseCaseProvider.get(),
        limitsSourceProvider.get(),
        routerProvider.get());
  }

  public static LinkedCardConfirmationFlowPresenterFactory create(
      Provider<LinkedCardConfirmationArgs> argsProvider,
      Provider<ExternalCardsUseCase> externalCardsUseCaseProvider,
      Provider<LimitsSource> limitsSourceProvider,
      Provider<LinkedCardConfirmationRouter> routerProvider) {
    return new LinkedCardConfirmationFlowPresenterFactory(
        argsProvider, externalCardsUseCaseProvider, limitsSourceProvider, routerProvider);
  }
}
