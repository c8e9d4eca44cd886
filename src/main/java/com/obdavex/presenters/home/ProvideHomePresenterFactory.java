/*
 * Builds the HomeArgs binding by asking HomeArgsModule.provideHomeArgs to derive it from the
 * current BaseActivity. Unlike the factories here that pass their argument through, this one
 * returns the module's own result. If the module returns null, NullPointerException is thrown with
 * the message shown.
 */
package com.obdavex.presenters.home;

import com.obdavex.BaseActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideHomePresenterFactory implements Factory<HomeArgs> {
  private final HomeArgsModule module;

  private final Provider<BaseActivity> activityProvider;

  public ProvideHomePresenterFactory(HomeArgsModule module, Provider<BaseActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  public static ProvideHomePresenterFactory create(HomeArgsModule module,
      Provider<BaseActivity> activityProvider) {
    return new ProvideHomePresenterFactory(module, activityProvider);
  }

  public static HomeArgs provideHomePresenter(HomeArgsModule instance, BaseActivity activity) {
    return Preconditions.checkNotNull(instance.provideHomeArgs(activity), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public HomeArgs get() {
    // An activity is fetched from the provider on every call, so HomeArgs is derived again each
    // time.
    return provideHomePresenter(module, activityProvider.get());
  }
}
