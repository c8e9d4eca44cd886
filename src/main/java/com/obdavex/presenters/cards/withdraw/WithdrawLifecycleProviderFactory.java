/*
 * Derives WithdrawFlowArgs from a LifecycleComponent through WithdrawActivityModule.getPresenter
 * and offers them as a Dagger binding. The value handed out is the module's return value, checked
 * for null.
 */
package com.obdavex.presenters.cards.withdraw;

import com.obdavex.core.presentation.view.LifecycleComponent;
import com.obdavex.presenters.cards.withdraw.presenter.WithdrawFlowArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WithdrawLifecycleProviderFactory implements Factory<WithdrawFlowArgs> {
  private final WithdrawActivityModule module;

  private final Provider<LifecycleComponent> lifecycleProvider;

  public WithdrawLifecycleProviderFactory(WithdrawActivityModule module,
      Provider<LifecycleComponent> lifecycleProvider) {
    this.module = module;
    this.lifecycleProvider = lifecycleProvider;
  }

  public static WithdrawLifecycleProviderFactory create(WithdrawActivityModule module,
      Provider<LifecycleComponent> lifecycleProvider) {
    return new WithdrawLifecycleProviderFactory(module, lifecycleProvider);
  }

  public static WithdrawFlowArgs provideLifecycle(WithdrawActivityModule module,
      LifecycleComponent lifecycle) {
    // checkNotNull throws NullPointerException with this message if getPresenter returns null, so
    // this binding never yields null.
    return Preconditions.checkNotNull(module.getPresenter(lifecycle), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public WithdrawFlowArgs get() {
    // Each call fetches a LifecycleComponent and asks the module again; no result is kept between
    // calls.
    return provideLifecycle(module, lifecycleProvider.get());
  }
}
