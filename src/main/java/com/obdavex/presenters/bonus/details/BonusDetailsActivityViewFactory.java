/*
 * Makes a BonusDetailsActivity available as BaseActivity. get() takes the activity from its
 * provider and sends it through the static provideBaseActivity. That method calls the module and
 * returns the same activity.
 */
package com.obdavex.presenters.bonus.details;

import com.obdavex.BaseActivity;
import com.obdavex.presenters.bonus.details.view.BonusDetailsActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BonusDetailsActivityViewFactory implements Factory<BaseActivity> {
  private final BonusDetailsModule module;

  private final Provider<BonusDetailsActivity> activityProvider;

  public BonusDetailsActivityViewFactory(BonusDetailsModule module, Provider<BonusDetailsActivity> activityProvider) {  
    this.module = module;
    this.activityProvider = activityProvider;
  }

  public static BonusDetailsActivityViewFactory create(BonusDetailsModule module, Provider<BonusDetailsActivity> activityProvider) {  
    return new BonusDetailsActivityViewFactory(module, activityProvider);
  }

  public static BaseActivity provideBaseActivity(BonusDetailsModule module, BonusDetailsActivity activity) {
    // The module's result is not used; the activity itself is checked and returned.
    module.provideBaseActivity(activity);
    // A null activity throws NullPointerException here with this message rather than reaching the
    // binding.
    Preconditions.checkNotNull(activity, "Cannot return null from a non-@Nullable @Provides method");
    return activity;
  }

  @Override
  public BaseActivity get() {  
    // Returns the very instance the provider supplied, not a wrapper.
    return provideBaseActivity(module, activityProvider.get());
  }
}
