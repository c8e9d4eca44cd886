/*
 * Produces WithdrawConfirmationArgs by asking WithdrawFragmentModule.getFlowPresenter to derive
 * them from a LifecycleComponent. Unlike the pass-through factories in this package, the value
 * returned here is the module's own result, not the input.
 */
package com.obdavex.presenters.cards.withdraw;

import com.obdavex.core.presentation.view.LifecycleComponent;
import com.obdavex.presenters.cards.withdraw.presenter.WithdrawConfirmationArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WithdrawLifecyclePresenterFactory implements Factory<WithdrawConfirmationArgs> {
  private final WithdrawFragmentModule module;

  private final Provider<LifecycleComponent> lifecycleProvider;

  public WithdrawLifecyclePresenterFactory(WithdrawFragmentModule module,
      Provider<LifecycleComponent> lifecycleProvider) {
    this.module = module;
    this.lifecycleProvider = lifecycleProvider;
  }

  public static WithdrawLifecyclePresenterFactory create(WithdrawFragmentModule module,
      Provider<LifecycleComponent> lifecycleProvider) {
    return new WithdrawLifecyclePresenterFactory(module, lifecycleProvider);
  }

  public static WithdrawConfirmationArgs provideLifecyclePresenter(WithdrawFragmentModule module,
      LifecycleComponent lifecycle) {
    // A null result from getFlowPresenter becomes a NullPointerException carrying this message; it
    // is never returned.
    return Preconditions.checkNotNull(module.getFlowPresenter(lifecycle), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public WithdrawConfirmationArgs get() {
    // A LifecycleComponent is requested from the provider on every call, and nothing is cached
    // here.
    return provideLifecyclePresenter(module, lifecycleProvider.get());
  }
}
