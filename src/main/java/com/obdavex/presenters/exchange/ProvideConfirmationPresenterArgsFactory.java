/*
 * Produces ExchangeConfirmationArgs by delegating to the module's
 * provideConfirmationPresenterArgs, using the LifecycleComponent that get() pulls from its
 * provider.
 */
package com.obdavex.presenters.exchange;

import com.obdavex.core.presentation.view.LifecycleComponent;
import com.obdavex.presenters.exchange.presenter.ExchangeConfirmationArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideConfirmationPresenterArgsFactory implements Factory<ExchangeConfirmationArgs> {
  private final ExchangeConfirmationModule module;

  /**
   * Resolved on each get(), so the args are built from whichever LifecycleComponent the provider
   * returns at that moment.
   */
  private final Provider<LifecycleComponent> lifecycleComponent;

  public ProvideConfirmationPresenterArgsFactory(ExchangeConfirmationModule module,
      Provider<LifecycleComponent> lifecycleComponent) {
    this.module = module;
    this.lifecycleComponent = lifecycleComponent;
  }

  @Override
  public ExchangeConfirmationArgs get() {
    return proxyProvideConfirmationPresenterArgs(module, lifecycleComponent.get());
  }

  public static ProvideConfirmationPresenterArgsFactory create(ExchangeConfirmationModule module,
      Provider<LifecycleComponent> lifecycleComponent) {
    return new ProvideConfirmationPresenterArgsFactory(module, lifecycleComponent);
  }

  /**
   * Proxies {@link ExchangeConfirmationModule#provideConfirmationPresenterArgs(LifecycleComponent)}.
   */
  public static ExchangeConfirmationArgs proxyProvideConfirmationPresenterArgs(
      ExchangeConfirmationModule instance, LifecycleComponent lifecycleComponent) {
    // The module's result is what gets returned. A null from provideConfirmationPresenterArgs
    // becomes a NullPointerException with this message instead of a null binding.
    return Preconditions.checkNotNull(instance.provideConfirmationPresenterArgs(lifecycleComponent), "Cannot return null from a non-@Nullable @Provides method");
  }
}
