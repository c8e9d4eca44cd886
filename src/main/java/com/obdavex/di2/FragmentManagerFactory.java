/*
 * Supplies the FragmentManager. It obtains the FragmentActivity from its provider and asks
 * ActivityModule for that activity's manager. The activity is resolved on every get(), and the
 * static provideFragmentManager accepts an activity directly.
 */
package com.obdavex.di2;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentManagerFactory implements Factory<FragmentManager> {
  private final ActivityModule module;

  private final Provider<FragmentActivity> activityProvider;

  public FragmentManagerFactory(ActivityModule module,
      Provider<FragmentActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public FragmentManager get() {
    return provideFragmentManager(module, activityProvider.get());
  }

  public static FragmentManagerFactory create(ActivityModule module,
      Provider<FragmentActivity> activityProvider) {
    return new FragmentManagerFactory(module, activityProvider);
  }

  public static FragmentManager provideFragmentManager(ActivityModule module,
      FragmentActivity activity) {
    FragmentManager manager = module.provideFragmentManager(activity);
    // A null manager from the module throws a NullPointerException with this message rather than
    // being injected.
    Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable @Provides method");
    return manager;
  }
}
