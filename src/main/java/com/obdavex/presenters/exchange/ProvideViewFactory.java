/*
 * Binds ExchangeFragment as BaseFragment for ExchangePresenterModule. get() pulls the fragment,
 * calls provideView with it, and returns the same fragment after a null check and cast.
 */
package com.obdavex.presenters.exchange;

import com.obdavex.BaseFragment;
import com.obdavex.presenters.exchange.view.ExchangeFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideViewFactory implements Factory<BaseFragment> {
  private final ExchangePresenterModule module;

  private final Provider<ExchangeFragment> fragment;

  public ProvideViewFactory(ExchangePresenterModule module, Provider<ExchangeFragment> fragment) {
    this.module = module;
    this.fragment = fragment;
  }

  @Override
  public BaseFragment get() {
    return proxyProvideView(module, fragment.get());
  }

  public static ProvideViewFactory create(ExchangePresenterModule module,
      Provider<ExchangeFragment> fragment) {
    return new ProvideViewFactory(module, fragment);
  }

  /** Proxies {@link ExchangePresenterModule#provideView(ExchangeFragment)}. */
  public static BaseFragment proxyProvideView(ExchangePresenterModule instance,
      ExchangeFragment fragment) {
    // Unlike the email-confirmation ProvideViewFactory, this one discards the module's result and
    // returns the argument instead.
    instance.provideView(fragment);
    Preconditions.checkNotNull(fragment, "Cannot return null from a non-@Nullable @Provides method");
    // Requires ExchangeFragment to be a BaseFragment, or it throws ClassCastException.
    return (BaseFragment) fragment;
  }
}
