/*
 * Supplies the exchange screen's presenter as ExchangePresenterContract from
 * ExchangePresenterModule. get() pulls an ExchangePresenter, an ExchangeFragment and a
 * PresenterBindingFactory, in that order, and passes all three to providePresenter. It returns the
 * presenter it pulled, null-checked and cast, not anything the module returns.
 */
package com.obdavex.presenters.exchange;

import com.obdavex.core.presentation.view.PresenterBindingFactory;
import com.obdavex.presenters.exchange.presenter.ExchangePresenter;
import com.obdavex.presenters.exchange.view.ExchangeFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidePresenterFactory implements Factory<ExchangePresenterContract> {
  private final ExchangePresenterModule module;

  private final Provider<ExchangePresenter> presenter;

  private final Provider<ExchangeFragment> fragment;

  private final Provider<PresenterBindingFactory> bindingFactory;

  public ProvidePresenterFactory(ExchangePresenterModule module,
      Provider<ExchangePresenter> presenter, Provider<ExchangeFragment> fragment,
      Provider<PresenterBindingFactory> bindingFactory) {
    this.module = module;
    this.presenter = presenter;
    this.fragment = fragment;
    this.bindingFactory = bindingFactory;
  }

  @Override
  public ExchangePresenterContract get() {
    // Java evaluates these arguments left to right, so if presenter.get() throws, the fragment and
    // binding factory are never requested.
    return proxyProvidePresenter(module, presenter.get(), fragment.get(), bindingFactory.get());
  }

  public static ProvidePresenterFactory create(ExchangePresenterModule module,
      Provider<ExchangePresenter> presenter, Provider<ExchangeFragment> fragment,
      Provider<PresenterBindingFactory> bindingFactory) {
    return new ProvidePresenterFactory(module, presenter, fragment, bindingFactory);
  }

  /**
   * Proxies {@link ExchangePresenterModule#providePresenter(ExchangePresenter, ExchangeFragment, PresenterBindingFactory)}.
   */
  public static ExchangePresenterContract proxyProvidePresenter(ExchangePresenterModule instance,
      ExchangePresenter presenter, ExchangeFragment fragment,
      PresenterBindingFactory presenterBindingFactory) {
    // The return value is discarded. A null presenter is still handed to the module before the
    // null check.
    instance.providePresenter(presenter, fragment, presenterBindingFactory);
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    // Throws ClassCastException unless ExchangePresenter implements ExchangePresenterContract.
    return (ExchangePresenterContract) presenter;
  }
}
