/*
 * Binds the exchange confirmation fragment as a BaseFragment. get() pulls an
 * ExchangeConfirmationFragment, calls the module's provideConfirmationView with it, and returns
 * the same fragment cast to BaseFragment.
 */
package com.obdavex.presenters.exchange;

import com.obdavex.BaseFragment;
import com.obdavex.presenters.exchange.view.ExchangeConfirmationFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideConfirmationViewFactory implements Factory<BaseFragment> {
  private final ExchangeConfirmationModule module;

  private final Provider<ExchangeConfirmationFragment> fragment;

  public ProvideConfirmationViewFactory(ExchangeConfirmationModule module,
      Provider<ExchangeConfirmationFragment> fragment) {
    this.module = module;
    this.fragment = fragment;
  }

  @Override
  public BaseFragment get() {
    return proxyProvideConfirmationView(module, fragment.get());
  }

  public static ProvideConfirmationViewFactory create(ExchangeConfirmationModule module,
      Provider<ExchangeConfirmationFragment> fragment) {
    return new ProvideConfirmationViewFactory(module, fragment);
  }

  /** Proxies {@link ExchangeConfirmationModule#provideConfirmationView(ExchangeConfirmationFragment)}. */
  public static BaseFragment proxyProvideConfirmationView(ExchangeConfirmationModule instance,
      ExchangeConfirmationFragment fragment) {
    // The result of provideConfirmationView is not used. The call runs first, and then the
    // fragment argument is checked and returned.
    instance.provideConfirmationView(fragment);
    Preconditions.checkNotNull(fragment, "Cannot return null from a non-@Nullable @Provides method");
    // Throws ClassCastException if ExchangeConfirmationFragment is not a BaseFragment subtype.
    return (BaseFragment) fragment;
  }
}
