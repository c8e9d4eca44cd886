/*
 * Binds the RegionBlockedActivity as a BaseActivity. get fetches the activity from its provider,
 * passes it to RegionBlockedModule.provideView and returns it cast to BaseActivity. The
 * constructor and create only store the module and the provider.
 */
package com.obdavex.presenters.regionBlocked;

import com.obdavex.BaseActivity;
import com.obdavex.presenters.regionBlocked.view.RegionBlockedActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegionBlockedViewFactory implements Factory<BaseActivity> {
  private final RegionBlockedModule module;

  private final Provider<RegionBlockedActivity> activityProvider;

  public RegionBlockedViewFactory(
      RegionBlockedModule module,
      Provider<RegionBlockedActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public BaseActivity get() {
    // The provider is asked for the activity on every call, while the module instance is shared
    // across calls.
    return provideRegionBlockedView(module, activityProvider.get());
  }

  public static RegionBlockedViewFactory create(
      RegionBlockedModule module,
      Provider<RegionBlockedActivity> activityProvider) {
    return new RegionBlockedViewFactory(module, activityProvider);
  }

  /** Proxies {@link RegionBlockedModule#provideView(RegionBlockedActivity)}. */
  public static BaseActivity provideRegionBlockedView(
      RegionBlockedModule instance,
      RegionBlockedActivity activity) {
    // The return value of provideView is not used. The method returns its activity argument.
    instance.provideView(activity);
    // A null activity triggers NullPointerException with this message before the cast.
    Preconditions.checkNotNull(activity, "Cannot return null from a non-@Nullable @Provides method");
    return (BaseActivity) activity;
  }
}
