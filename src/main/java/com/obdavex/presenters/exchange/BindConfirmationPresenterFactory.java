/*
 * Supplies the exchange confirmation presenter as ExchangeConfirmationPresenterContract. On each
 * get(), an ExchangeConfirmationPresenter, a MoneyOperationConfirmationFragment and a
 * PresenterBindingFactory are pulled from their providers in that order. All three are handed to
 * the module's bindConfirmationPresenter. The presenter itself is then null-checked and returned
 * as the contract type.
 */
package com.obdavex.presenters.exchange;

import com.obdavex.core.presentation.view.PresenterBindingFactory;
import com.obdavex.presenters.common.confirmation.MoneyOperationConfirmationFragment;
import com.obdavex.presenters.exchange.presenter.ExchangeConfirmationPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BindConfirmationPresenterFactory implements Factory<ExchangeConfirmationPresenterContract> {
  private final ExchangeConfirmationModule module;

  private final Provider<ExchangeConfirmationPresenter> presenter;

  /**
   * Typed as the shared MoneyOperationConfirmationFragment, not the exchange fragment.
   * ProvideMoneyConfirmationViewFactory produces a value of this type from an
   * ExchangeConfirmationFragment.
   */
  private final Provider<MoneyOperationConfirmationFragment> fragment;

  private final Provider<PresenterBindingFactory> bindingFactory;

  public BindConfirmationPresenterFactory(ExchangeConfirmationModule module,
      Provider<ExchangeConfirmationPresenter> presenter,
      Provider<MoneyOperationConfirmationFragment> fragment,
      Provider<PresenterBindingFactory> bindingFactory) {
    this.module = module;
    this.presenter = presenter;
    this.fragment = fragment;
    this.bindingFactory = bindingFactory;
  }

  @Override
  public ExchangeConfirmationPresenterContract get() {
    return proxyBindConfirmationPresenter(module, presenter.get(), fragment.get(), bindingFactory.get());
  }

  public static BindConfirmationPresenterFactory create(
      ExchangeConfirmationModule module, Provider<ExchangeConfirmationPresenter> presenter,
      Provider<MoneyOperationConfirmationFragment> fragment,
      Provider<PresenterBindingFactory> bindingFactory) {
    return new BindConfirmationPresenterFactory(module, presenter, fragment, bindingFactory);
  }

  /**
   * Proxies {@link ExchangeConfirmationModule#bindConfirmationPresenter(ExchangeConfirmationPresenter, MoneyOperationConfirmationFragment, PresenterBindingFactory)}.
   */
  public static ExchangeConfirmationPresenterContract proxyBindConfirmationPresenter(
      ExchangeConfirmationModule instance, ExchangeConfirmationPresenter presenter,
      MoneyOperationConfirmationFragment fragment,
      PresenterBindingFactory presenterBindingFactory) {
    // The module's return value is dropped. The call runs before the null check, so the module is
    // invoked even with a null presenter.
    instance.bindConfirmationPresenter(presenter, fragment, presenterBindingFactory);
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    // Throws ClassCastException if the presenter does not implement
    // ExchangeConfirmationPresenterContract.
    return (ExchangeConfirmationPresenterContract) presenter;
  }
}
