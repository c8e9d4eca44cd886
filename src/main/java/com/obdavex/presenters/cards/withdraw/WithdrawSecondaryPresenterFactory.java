/*
 * Supplies the CardInfoProvider binding by passing WithdrawFlowArgs and two Lazy providers, one
 * for ResourcesCardInfoProvider and one for ContextCardInfoProvider, to
 * WithdrawFragmentModule.provideFromPresenter. The module produces the result, and this class only
 * adds the null check. Because both inputs are Lazy, any one the module never calls get() on is
 * never created.
 */
package com.obdavex.presenters.cards.withdraw;

import com.obdavex.presenters.cards.withdraw.presenter.CardInfoProvider;
import com.obdavex.presenters.cards.withdraw.presenter.ContextCardInfoProvider;
import com.obdavex.presenters.cards.withdraw.presenter.ResourcesCardInfoProvider;
import com.obdavex.presenters.cards.withdraw.presenter.WithdrawFlowArgs;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WithdrawSecondaryPresenterFactory implements Factory<CardInfoProvider> {
  private final WithdrawFragmentModule module;

  /**
   * Supplies the WithdrawFlowArgs that the module receives as withdrawFlowPresenter. This value is
   * fetched eagerly, unlike the other two.
   */
  private final Provider<WithdrawFlowArgs> presenterProvider;

  private final Provider<ResourcesCardInfoProvider> firstProvider;

  private final Provider<ContextCardInfoProvider> secondProvider;

  public WithdrawSecondaryPresenterFactory(WithdrawFragmentModule module,
      Provider<WithdrawFlowArgs> presenterProvider,
      Provider<ResourcesCardInfoProvider> firstProvider,
      Provider<ContextCardInfoProvider> secondProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  public static WithdrawSecondaryPresenterFactory create(WithdrawFragmentModule module,
      Provider<WithdrawFlowArgs> presenterProvider,
      Provider<ResourcesCardInfoProvider> firstProvider,
      Provider<ContextCardInfoProvider> secondProvider) {
    return new WithdrawSecondaryPresenterFactory(module, presenterProvider, firstProvider, secondProvider);
  }

  public static CardInfoProvider provideFromPresenter(WithdrawFragmentModule module,
      WithdrawFlowArgs withdrawFlowPresenter, Lazy<ResourcesCardInfoProvider> first,
      Lazy<ContextCardInfoProvider> second) {
    // checkNotNull turns a null from provideFromPresenter into a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(module.provideFromPresenter(withdrawFlowPresenter, first, second), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CardInfoProvider get() {
    // Each call makes new Lazy wrappers, so an instance cached by one Lazy is not shared with
    // later calls.
    return provideFromPresenter(module, presenterProvider.get(), DoubleCheck.lazy(firstProvider), DoubleCheck.lazy(secondProvider));
  }
}
