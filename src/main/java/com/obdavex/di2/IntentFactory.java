/*
 * Supplies an Intent by fetching the FragmentActivity from its provider and passing it to
 * ActivityModule.provideIntent. The static method allows the same lookup without a provider.
 */
package com.obdavex.di2;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntentFactory implements Factory<Intent> {
  private final ActivityModule module;

  private final Provider<FragmentActivity> activityProvider;

  public IntentFactory(ActivityModule module, Provider<FragmentActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Intent get() {
    return provideIntent(module, activityProvider.get());
  }

  public static IntentFactory create(ActivityModule module,
      Provider<FragmentActivity> activityProvider) {
    return new IntentFactory(module, activityProvider);
  }

  public static Intent provideIntent(ActivityModule module, FragmentActivity activity) {
    // There is no null check here, unlike the sibling activity and fragment-manager factories, so
    // whatever the module returns, null included, is passed on unchanged.
    return module.provideIntent(activity);
  }
}
