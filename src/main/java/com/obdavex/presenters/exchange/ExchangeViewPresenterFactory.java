/*
 * Supplies the ExchangeArgs from the presenter subpackage by passing a freshly resolved
 * LifecycleComponent to ExchangeModule.providePresenterArgs. Each get call resolves the lifecycle
 * again and calls the module again, and nothing is cached here.
 */
package com.obdavex.presenters.exchange;

import com.obdavex.core.presentation.view.LifecycleComponent;
import com.obdavex.presenters.exchange.presenter.ExchangeArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExchangeViewPresenterFactory implements Factory<ExchangeArgs> {
  private final ExchangeModule module;

  private final Provider<LifecycleComponent> lifecycleProvider;

  public ExchangeViewPresenterFactory(
      ExchangeModule module, Provider<LifecycleComponent> lifecycleProvider) {
    this.module = module;
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public ExchangeArgs get() {
    return providePresenter(module, lifecycleProvider.get());
  }

  public static ExchangeViewPresenterFactory create(
      ExchangeModule module, Provider<LifecycleComponent> lifecycleProvider) {
    return new ExchangeViewPresenterFactory(module, lifecycleProvider);
  }

  public static ExchangeArgs providePresenter(
      ExchangeModule instance, LifecycleComponent lifecycle) {
    // A null from the module throws NullPointerException with this message, so null never reaches
    // an injection site.
    return Preconditions.checkNotNull(instance.providePresenterArgs(lifecycle), "Cannot return null from a non-@Nullable @Provides method");
  }
}
