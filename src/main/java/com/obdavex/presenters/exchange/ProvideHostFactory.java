/*
 * Supplies the exchange screen's host as a BaseActivity. get() pulls an ExchangeActivity and
 * passes it to the module's provideHost. It returns the same activity cast to BaseActivity after a
 * null check.
 */
package com.obdavex.presenters.exchange;

import com.obdavex.BaseActivity;
import com.obdavex.presenters.exchange.view.ExchangeActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideHostFactory implements Factory<BaseActivity> {
  private final ExchangeModule module;

  private final Provider<ExchangeActivity> activity;

  public ProvideHostFactory(ExchangeModule module, Provider<ExchangeActivity> activity) {
    this.module = module;
    this.activity = activity;
  }

  @Override
  public BaseActivity get() {
    return proxyProvideHost(module, activity.get());
  }

  public static ProvideHostFactory create(ExchangeModule module,
      Provider<ExchangeActivity> activity) {
    return new ProvideHostFactory(module, activity);
  }

  /** Proxies {@link ExchangeModule#provideHost(ExchangeActivity)}. */
  public static BaseActivity proxyProvideHost(ExchangeModule instance, ExchangeActivity activity) {
    // Its return value is ignored, and a null activity reaches provideHost before the check below
    // throws NullPointerException.
    instance.provideHost(activity);
    Preconditions.checkNotNull(activity, "Cannot return null from a non-@Nullable @Provides method");
    return (BaseActivity) activity;
  }
}
