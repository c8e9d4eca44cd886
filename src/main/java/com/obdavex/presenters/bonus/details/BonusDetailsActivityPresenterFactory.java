/*
 * Builds the AccountArgs binding from the current BonusDetailsActivity. Unlike the pass-through
 * factories in this package, here the module's provideAccountDetailsPresenter produces the value,
 * and that result is what gets returned.
 */
package com.obdavex.presenters.bonus.details;

import com.obdavex.presenters.accountDetails.presenter.AccountArgs;
import com.obdavex.presenters.bonus.details.view.BonusDetailsActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BonusDetailsActivityPresenterFactory implements Factory<AccountArgs> {
  private final BonusDetailsModule module;

  private final Provider<BonusDetailsActivity> activityProvider;

  public BonusDetailsActivityPresenterFactory(BonusDetailsModule module, Provider<BonusDetailsActivity> activityProvider) {  
    this.module = module;
    this.activityProvider = activityProvider;
  }

  public static BonusDetailsActivityPresenterFactory create(BonusDetailsModule module, Provider<BonusDetailsActivity> activityProvider) {  
    return new BonusDetailsActivityPresenterFactory(module, activityProvider);
  }

  public static AccountArgs provideAccountDetailsPresenter(BonusDetailsModule module, BonusDetailsActivity activity) {
    AccountArgs args = module.provideAccountDetailsPresenter(activity);
    // If the module returns null for the given activity, this throws NullPointerException with the
    // message, so the binding never resolves to null.
    Preconditions.checkNotNull(args, "Cannot return null from a non-@Nullable @Provides method");
    return args;
  }

  @Override
  public AccountArgs get() {  
    // An activity is requested from the provider on every call.
    return provideAccountDetailsPresenter(module, activityProvider.get());
  }
}
