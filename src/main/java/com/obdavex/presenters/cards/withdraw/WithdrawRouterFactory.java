/*
 * Exposes a WithdrawResult as the AmountInput binding. get() takes a result from its provider and
 * passes it to provideRouter, which calls WithdrawActivityModule.provideAmountInput on it.
 */
package com.obdavex.presenters.cards.withdraw;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WithdrawRouterFactory implements Factory<AmountInput> {
  private final WithdrawActivityModule module;

  private final Provider<WithdrawResult> resultProvider;

  public WithdrawRouterFactory(WithdrawActivityModule module, Provider<WithdrawResult> resultProvider) {
    this.module = module;
    this.resultProvider = resultProvider;
  }

  public static WithdrawRouterFactory create(WithdrawActivityModule module,
      Provider<WithdrawResult> resultProvider) {
    return new WithdrawRouterFactory(module, resultProvider);
  }

  public static AmountInput provideRouter(WithdrawActivityModule module, WithdrawResult v) {
    module.provideAmountInput(v);
    // The module's return value is unused. The same object comes back cast to AmountInput, and
    // null throws NullPointerException.
    return (AmountInput) Preconditions.checkNotNull(v, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AmountInput get() {
    return provideRouter(module, resultProvider.get());
  }
}
