/*
 * Exposes a CountriesSelectorActivity as a BaseActivity. get() takes the activity from its
 * provider and passes it, with the CountriesSelectorActivityModule, to the static provideView.
 * That method calls the module's provideView on the activity, requires the activity to be non-null
 * and returns it cast to BaseActivity.
 */
package com.obdavex.presenters.common.country.selector;

import com.obdavex.BaseActivity;
import com.obdavex.presenters.common.country.selector.view.CountriesSelectorActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CountriesSelectorActivityFactory implements Factory<BaseActivity> {
  private final CountriesSelectorActivityModule module;

  private final Provider<CountriesSelectorActivity> activityProvider;

  public CountriesSelectorActivityFactory(
      CountriesSelectorActivityModule module,
      Provider<CountriesSelectorActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public BaseActivity get() {
    return provideView(module, activityProvider.get());
  }

  public static CountriesSelectorActivityFactory create(
      CountriesSelectorActivityModule module,
      Provider<CountriesSelectorActivity> activityProvider) {
    return new CountriesSelectorActivityFactory(module, activityProvider);
  }

  public static BaseActivity provideView(
      CountriesSelectorActivityModule module, CountriesSelectorActivity activity) {
    module.provideView(activity);
    // A null activity throws NullPointerException here, after the module's provideView has already
    // been called with it.
    Preconditions.checkNotNull(activity, "Cannot return null from a non-@Nullable @Provides method");
    return (BaseActivity) activity;
  }
}
