/*
 * Exposes CurrencyObservationFragment as a BaseFragment. The get method takes the fragment from
 * its provider, gives it to the module's provideView, and returns the same fragment upcast.
 */
package com.obdavex.presenters.orderCard.currencyObservation;

import com.obdavex.BaseFragment;
import com.obdavex.presenters.orderCard.currencyObservation.injection.CurrencyObservationFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CurrencyObservationViewFactory implements Factory<BaseFragment> {
  private final CurrencyObservationModule module;

  private final Provider<CurrencyObservationFragment> view;

  public CurrencyObservationViewFactory(
      CurrencyObservationModule module,
      Provider<CurrencyObservationFragment> viewProvider) {
    this.module = module;
    this.view = viewProvider;
  }

  @Override
  public BaseFragment get() {
    return proxyProvideView(module, view.get());
  }

  public static CurrencyObservationViewFactory create(
      CurrencyObservationModule module, Provider<CurrencyObservationFragment> viewProvider) {
    return new CurrencyObservationViewFactory(module, viewProvider);
  }

  public static BaseFragment proxyProvideView(
      CurrencyObservationModule instance, CurrencyObservationFragment view) {
    // provideView is called only for its effect, and anything it returns is dropped.
    instance.provideView(view);
    // Throws NullPointerException with this message when the fragment is null, after provideView
    // has already received it.
    return Preconditions.checkNotNull(
        view,
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
