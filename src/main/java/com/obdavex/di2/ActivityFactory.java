/*
 * Supplies the FragmentActivity for injection. It takes both b_2 holders from their providers and
 * passes them to ActivityModule, which chooses the activity to return. The create factory method
 * and the constructor both just store the module and the two providers. The static provideActivity
 * lets a caller that already holds both values skip the providers.
 */
package com.obdavex.di2;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.obdavex.BaseActivity;

import app.common.util.optional.b_2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityFactory implements Factory<FragmentActivity> {
  private final ActivityModule module;

  private final Provider<b_2<BaseActivity>> activityHolderProvider;

  private final Provider<b_2<AppCompatActivity>> appCompatActivityProvider;

  public ActivityFactory(ActivityModule module,
      Provider<b_2<BaseActivity>> activityHolderProvider,
      Provider<b_2<AppCompatActivity>> appCompatActivityProvider) {
    this.module = module;
    this.activityHolderProvider = activityHolderProvider;
    this.appCompatActivityProvider = appCompatActivityProvider;
  }

  @Override
  public FragmentActivity get() {
    // Both providers are queried on every call and nothing is cached here, so any reuse of
    // instances has to come from the providers themselves.
    return provideActivity(module, activityHolderProvider.get(), appCompatActivityProvider.get());
  }

  public static ActivityFactory create(ActivityModule module,
      Provider<b_2<BaseActivity>> activityHolderProvider,
      Provider<b_2<AppCompatActivity>> appCompatActivityProvider) {
    return new ActivityFactory(module, activityHolderProvider, appCompatActivityProvider);
  }

  public static FragmentActivity provideActivity(ActivityModule module,
      b_2<BaseActivity> activityHolder, b_2<AppCompatActivity> appCompatActivity) {
    FragmentActivity activity = module.provideActivity(activityHolder, appCompatActivity);
    // If the module returns null, this throws a NullPointerException with this message, so a
    // missing activity fails here rather than later in code that expects one.
    Preconditions.checkNotNull(activity, "Cannot return null from a non-@Nullable @Provides method");
    return activity;
  }
}
