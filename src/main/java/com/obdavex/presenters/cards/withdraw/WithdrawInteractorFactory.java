/*
 * Exposes a WithdrawResult as the AmountView binding. get() takes one result from its provider and
 * hands it to provideInteractor, which calls WithdrawActivityModule.provideAmountView on it and
 * returns the same object.
 */
package com.obdavex.presenters.cards.withdraw;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WithdrawInteractorFactory implements Factory<AmountView> {
  private final WithdrawActivityModule module;

  private final Provider<WithdrawResult> resultProvider;

  public WithdrawInteractorFactory(WithdrawActivityModule module,
      Provider<WithdrawResult> resultProvider) {
    this.module = module;
    this.resultProvider = resultProvider;
  }

  public static WithdrawInteractorFactory create(WithdrawActivityModule module,
      Provider<WithdrawResult> resultProvider) {
    return new WithdrawInteractorFactory(module, resultProvider);
  }

  public static AmountView provideInteractor(WithdrawActivityModule module, WithdrawResult v) {
    module.provideAmountView(v);
    // The module call's result is unused. The WithdrawResult is returned cast to AmountView, and a
    // null input throws NullPointerException with this message.
    return (AmountView) Preconditions.checkNotNull(v, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AmountView get() {
    return provideInteractor(module, resultProvider.get());
  }
}
