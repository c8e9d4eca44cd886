/*
 * Supplies the current screen as a BaseActivity by passing the CombinedUnlockActivity from
 * activityProvider through the module's provideActivity method. get() delegates to the static
 * proxy, so both entry points run the same module call and null check.
 */
package com.obdavex.presenters.unlock.combined;

import com.obdavex.BaseActivity;
import com.obdavex.presenters.unlock.combined.view.CombinedUnlockActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CombinedActivityProvidesFactory implements Factory<BaseActivity> {
  private final CombinedUnlockModule module;

  private final Provider<CombinedUnlockActivity> activityProvider;

  public CombinedActivityProvidesFactory(CombinedUnlockModule module,
      Provider<CombinedUnlockActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public BaseActivity get() {
    return proxyProvidesActivity(module, activityProvider.get());
  }

  public static CombinedActivityProvidesFactory create(CombinedUnlockModule module,
      Provider<CombinedUnlockActivity> activityProvider) {
    return new CombinedActivityProvidesFactory(module, activityProvider);
  }

  public static BaseActivity proxyProvidesActivity(CombinedUnlockModule instance,
      CombinedUnlockActivity activity) {
    // The module call runs before the null check, so even a null activity reaches provideActivity
    // before checkNotNull throws NullPointerException.
    instance.provideActivity(activity);
    // The object returned is the activity argument itself, widened to BaseActivity.
    return Preconditions.checkNotNull(activity, "Cannot return null from a non-@Nullable @Provides method");
  }
}
