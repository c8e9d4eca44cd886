/*
 * Supplies a BaseActivity by passing the RegionPickerActivity from its provider to the module's
 * provideLifecycleOwner, then returning that same activity. The module call's result, if any, is
 * not used; only the activity object leaves this factory.
 */
package com.obdavex.presenters.countryPicker;

import com.obdavex.BaseActivity;
import com.obdavex.presenters.countryPicker.view.RegionPickerActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegionPickerActivityModuleFactory implements Factory<BaseActivity> {
  private final RegionPickerModule module;

  private final Provider<RegionPickerActivity> activityProvider;

  public RegionPickerActivityModuleFactory(RegionPickerModule module,
      Provider<RegionPickerActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  public static RegionPickerActivityModuleFactory create(RegionPickerModule module,
      Provider<RegionPickerActivity> activityProvider) {
    return new RegionPickerActivityModuleFactory(module, activityProvider);
  }

  public static BaseActivity provideActivity(RegionPickerModule module,
      RegionPickerActivity activity) {
    module.provideLifecycleOwner(activity);
    // Checked after provideLifecycleOwner runs; a null activity ends here in a
    // NullPointerException with this message rather than reaching callers.
    Preconditions.checkNotNull(activity, "Cannot return null from a non-@Nullable @Provides method");
    return (BaseActivity) activity;
  }

  @Override
  public BaseActivity get() {
    return provideActivity(module, activityProvider.get());
  }
}
