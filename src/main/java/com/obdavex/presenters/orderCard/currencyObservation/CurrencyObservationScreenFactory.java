/*
 * Supplies CurrencyObservationPresenterActions. The get method resolves the presenter, fragment
 * and PresenterBindingFactory from their providers, passes all three to the module's
 * bindPresenter, and then returns the presenter as the actions interface. Because the module call
 * comes before the return, any work bindPresenter does with the view finishes before the caller
 * gets the presenter. Anything it returns is ignored.
 */
package com.obdavex.presenters.orderCard.currencyObservation;

import com.obdavex.core.presentation.view.PresenterBindingFactory;
import com.obdavex.presenters.orderCard.currencyObservation.injection.CurrencyObservationFragment;
import com.obdavex.presenters.orderCard.currencyObservation.presenter.CurrencyObservationPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CurrencyObservationScreenFactory implements Factory<CurrencyObservationPresenterActions> {
  private final CurrencyObservationModule module;

  private final Provider<CurrencyObservationPresenter> presenter;

  private final Provider<CurrencyObservationFragment> view;

  private final Provider<PresenterBindingFactory> presenterBindingFactory;

  public CurrencyObservationScreenFactory(
      CurrencyObservationModule module,
      Provider<CurrencyObservationPresenter> presenterProvider,
      Provider<CurrencyObservationFragment> viewProvider,
      Provider<PresenterBindingFactory> presenterBindingFactoryProvider) {
    this.module = module;
    this.presenter = presenterProvider;
    this.view = viewProvider;
    this.presenterBindingFactory = presenterBindingFactoryProvider;
  }

  @Override
  public CurrencyObservationPresenterActions get() {
    // Providers are resolved in the order presenter, view, binding factory, and all three are
    // resolved again on each get.
    return proxyBindPresenter(module, presenter.get(), view.get(), presenterBindingFactory.get());
  }

  public static CurrencyObservationScreenFactory create(
      CurrencyObservationModule module,
      Provider<CurrencyObservationPresenter> presenterProvider,
      Provider<CurrencyObservationFragment> viewProvider,
      Provider<PresenterBindingFactory> presenterBindingFactoryProvider) {
    return new CurrencyObservationScreenFactory(
        module, presenterProvider, viewProvider, presenterBindingFactoryProvider);
  }

  /**
   * Callers that already hold the module, presenter, view and binding factory can use this
   * directly without going through providers.
   */
  public static CurrencyObservationPresenterActions proxyBindPresenter(
      CurrencyObservationModule instance,
      CurrencyObservationPresenter presenter,
      CurrencyObservationFragment view,
      PresenterBindingFactory presenterBindingFactory) {
    instance.bindPresenter(presenter, view, presenterBindingFactory);
    // The null check runs after bindPresenter, so a null presenter is handed to the module before
    // NullPointerException is thrown.
    return Preconditions.checkNotNull(
        presenter,
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
