/*
 * Supplies the BaseActivity binding from a WelcomeActivity. get() takes the activity from its
 * provider and delegates to the static provideActivity, which runs WelcomeModule.provideActivity
 * on it and returns that same activity upcast to BaseActivity.
 */
package com.obdavex.presenters.welcome;

import com.obdavex.BaseActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WelcomeActivityModuleFactory implements Factory<BaseActivity> {
  private final WelcomeModule module;
  private final Provider<WelcomeActivity> activityProvider;

  public WelcomeActivityModuleFactory(WelcomeModule module,
      Provider<WelcomeActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public BaseActivity get() {
    return provideActivity(module, activityProvider.get());
  }

  public static WelcomeActivityModuleFactory create(WelcomeModule module,
      Provider<WelcomeActivity> activityProvider) {
    return new WelcomeActivityModuleFactory(module, activityProvider);
  }

  public static BaseActivity provideActivity(WelcomeModule instance,
      WelcomeActivity activity) {
    // The module's return value is discarded; for activity A the result is A itself, or a
    // NullPointerException when A is null.
    instance.provideActivity(activity);
    Preconditions.checkNotNull(activity, "Cannot return null from a non-@Nullable @Provides method");
    return (BaseActivity) activity;
  }
}
