/*
 * Supplies the WithdrawRouter binding from a WithdrawRouterDelegate provider, routing the delegate
 * through WithdrawActivityModule.provideRouter. get() and the static provideDependency take the
 * same path, so a null delegate is rejected either way.
 */
package com.obdavex.presenters.cards.withdraw;

import com.obdavex.presenters.cards.withdraw.router.WithdrawRouterDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WithdrawDependencyFactory implements Factory<WithdrawRouter> {
  private final WithdrawActivityModule module;

  private final Provider<WithdrawRouterDelegate> dependencyProvider;

  public WithdrawDependencyFactory(WithdrawActivityModule module,
      Provider<WithdrawRouterDelegate> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  public static WithdrawDependencyFactory create(WithdrawActivityModule module,
      Provider<WithdrawRouterDelegate> dependencyProvider) {
    return new WithdrawDependencyFactory(module, dependencyProvider);
  }

  public static WithdrawRouter provideDependency(WithdrawActivityModule module,
      WithdrawRouterDelegate router) {
    // The module's return value is discarded. The delegate itself is returned, cast to
    // WithdrawRouter, and checkNotNull throws NullPointerException if it is null.
    module.provideRouter(router);
    return (WithdrawRouter) Preconditions.checkNotNull(router, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public WithdrawRouter get() {
    return provideDependency(module, dependencyProvider.get());
  }
}
