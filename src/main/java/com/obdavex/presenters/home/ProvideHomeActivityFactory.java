/*
 * Supplies the BaseActivity binding by passing a HomeActivity from its provider through
 * HomeArgsModule.provideActivity and then returning that same activity. get() fetches a value from
 * the provider on each call, so any reuse of the activity depends on the provider and not on this
 * class.
 */
package com.obdavex.presenters.home;

import com.obdavex.BaseActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideHomeActivityFactory implements Factory<BaseActivity> {
  private final HomeArgsModule module;

  private final Provider<HomeActivity> activityProvider;

  public ProvideHomeActivityFactory(HomeArgsModule module, Provider<HomeActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  public static ProvideHomeActivityFactory create(HomeArgsModule module,
      Provider<HomeActivity> activityProvider) {
    return new ProvideHomeActivityFactory(module, activityProvider);
  }

  public static BaseActivity provideHomeActivity(HomeArgsModule instance, HomeActivity activity) {
    // The module call's result is discarded, and the activity argument is returned instead.
    instance.provideActivity(activity);
    // This check runs after the module call, so a null activity still reaches provideActivity
    // before NullPointerException is thrown.
    Preconditions.checkNotNull(activity, "Cannot return null from a non-@Nullable @Provides method");
    return (BaseActivity) activity;
  }

  @Override
  public BaseActivity get() {
    return provideHomeActivity(module, activityProvider.get());
  }
}
