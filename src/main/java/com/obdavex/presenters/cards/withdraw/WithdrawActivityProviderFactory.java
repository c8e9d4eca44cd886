/*
 * Supplies the BaseActivity binding by passing the WithdrawActivity from its provider through
 * WithdrawActivityModule.provideActivity. get() delegates to the static provideActivity, so both
 * entry points share the same null check.
 */
package com.obdavex.presenters.cards.withdraw;

import com.obdavex.BaseActivity;
import com.obdavex.presenters.cards.withdraw.view.WithdrawActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WithdrawActivityProviderFactory implements Factory<BaseActivity> {
  private final WithdrawActivityModule module;

  private final Provider<WithdrawActivity> activityProvider;

  public WithdrawActivityProviderFactory(WithdrawActivityModule module,
      Provider<WithdrawActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  public static WithdrawActivityProviderFactory create(WithdrawActivityModule module,
      Provider<WithdrawActivity> activityProvider) {
    return new WithdrawActivityProviderFactory(module, activityProvider);
  }

  public static BaseActivity provideActivity(WithdrawActivityModule module,
      WithdrawActivity activity) {
    // Whatever the module call returns is not used. The passed activity is returned, cast to
    // BaseActivity, and a null activity makes checkNotNull throw NullPointerException.
    module.provideActivity(activity);
    return (BaseActivity) Preconditions.checkNotNull(activity, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public BaseActivity get() {
    return provideActivity(module, activityProvider.get());
  }
}
