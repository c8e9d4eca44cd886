/*
 * Exposes the ExchangeConfirmationFragment under the shared MoneyOperationConfirmationFragment
 * type. get() pulls the exchange fragment and calls the module's provideMoneyConfirmationView with
 * it. It returns that same fragment after a null check and cast, so both types refer to the object
 * fragment.get() returned.
 */
package com.obdavex.presenters.exchange;

import com.obdavex.presenters.common.confirmation.MoneyOperationConfirmationFragment;
import com.obdavex.presenters.exchange.view.ExchangeConfirmationFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideMoneyConfirmationViewFactory implements Factory<MoneyOperationConfirmationFragment> {
  private final ExchangeConfirmationModule module;

  private final Provider<ExchangeConfirmationFragment> fragment;

  public ProvideMoneyConfirmationViewFactory(ExchangeConfirmationModule module,
      Provider<ExchangeConfirmationFragment> fragment) {
    this.module = module;
    this.fragment = fragment;
  }

  @Override
  public MoneyOperationConfirmationFragment get() {
    return proxyProvideMoneyConfirmationView(module, fragment.get());
  }

  public static ProvideMoneyConfirmationViewFactory create(
      ExchangeConfirmationModule module, Provider<ExchangeConfirmationFragment> fragment) {
    return new ProvideMoneyConfirmationViewFactory(module, fragment);
  }

  /**
   * Proxies {@link ExchangeConfirmationModule#provideMoneyConfirmationView(ExchangeConfirmationFragment)}.
   */
  public static MoneyOperationConfirmationFragment proxyProvideMoneyConfirmationView(
      ExchangeConfirmationModule instance, ExchangeConfirmationFragment fragment) {
    // The return value is unused: the call is made, and then the argument is null-checked.
    instance.provideMoneyConfirmationView(fragment);
    Preconditions.checkNotNull(fragment, "Cannot return null from a non-@Nullable @Provides method");
    // Throws ClassCastException unless ExchangeConfirmationFragment is a
    // MoneyOperationConfirmationFragment.
    return (MoneyOperationConfirmationFragment) fragment;
  }
}
