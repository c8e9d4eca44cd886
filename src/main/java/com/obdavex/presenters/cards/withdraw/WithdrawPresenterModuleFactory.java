/*
 * Supplies the WithdrawBehavior binding by having WithdrawModule.providePresenter build it from
 * WithdrawFlowArgs and two deferred inputs. The flow args are fetched eagerly. The max-amount
 * provider and MaxAmountBehaviorImpl are wrapped as Lazy, so neither is created unless the module
 * calls get() on it.
 */
package com.obdavex.presenters.cards.withdraw;

import com.obdavex.presenters.cards.withdraw.presenter.MaxAmountBehaviorImpl;
import com.obdavex.presenters.cards.withdraw.presenter.WithdrawBehavior;
import com.obdavex.presenters.cards.withdraw.presenter.WithdrawFlowArgs;
import com.obdavex.presenters.cards.withdraw.presenter.WithdrawMaxAmountProvider;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WithdrawPresenterModuleFactory implements Factory<WithdrawBehavior> {
  private final WithdrawModule module;

  private final Provider<WithdrawFlowArgs> presenterProvider;

  /**
   * Supplies the WithdrawMaxAmountProvider that reaches the module as the state Lazy.
   */
  private final Provider<WithdrawMaxAmountProvider> stateProvider;

  /**
   * Supplies the MaxAmountBehaviorImpl that reaches the module as the router Lazy.
   */
  private final Provider<MaxAmountBehaviorImpl> routerProvider;

  public WithdrawPresenterModuleFactory(WithdrawModule module,
      Provider<WithdrawFlowArgs> presenterProvider,
      Provider<WithdrawMaxAmountProvider> stateProvider,
      Provider<MaxAmountBehaviorImpl> routerProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
    this.stateProvider = stateProvider;
    this.routerProvider = routerProvider;
  }

  public static WithdrawPresenterModuleFactory create(WithdrawModule module,
      Provider<WithdrawFlowArgs> presenterProvider,
      Provider<WithdrawMaxAmountProvider> stateProvider,
      Provider<MaxAmountBehaviorImpl> routerProvider) {
    return new WithdrawPresenterModuleFactory(module, presenterProvider, stateProvider, routerProvider);
  }

  public static WithdrawBehavior providePresenter(WithdrawModule module,
      WithdrawFlowArgs presenterFlow, Lazy<WithdrawMaxAmountProvider> state,
      Lazy<MaxAmountBehaviorImpl> router) {
    return Preconditions.checkNotNull(module.providePresenter(presenterFlow, state, router), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public WithdrawBehavior get() {
    // DoubleCheck.lazy makes the first get() on each Lazy call its provider, and later get() calls
    // reuse that instance. New Lazy wrappers are made on each call of this method.
    return providePresenter(module, presenterProvider.get(), DoubleCheck.lazy(stateProvider), DoubleCheck.lazy(routerProvider));
  }
}
