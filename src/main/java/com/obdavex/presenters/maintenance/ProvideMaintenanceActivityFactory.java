/*
 * Publishes a MaintenanceActivity under the BaseActivity type. The activity from the provider is
 * passed to MaintenanceActivityModule.provideActivity and then returned itself. Any binding that
 * asks this factory for BaseActivity therefore gets the same object the activity provider yields.
 */
package com.obdavex.presenters.maintenance;

import com.obdavex.BaseActivity;
import com.obdavex.presenters.serviceState.maintenance.view.MaintenanceActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideMaintenanceActivityFactory implements Factory<BaseActivity> {
  private final MaintenanceActivityModule module;

  private final Provider<MaintenanceActivity> activityProvider;

  public ProvideMaintenanceActivityFactory(
      MaintenanceActivityModule module, Provider<MaintenanceActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  public static ProvideMaintenanceActivityFactory create(
      MaintenanceActivityModule module, Provider<MaintenanceActivity> activityProvider) {
    return new ProvideMaintenanceActivityFactory(module, activityProvider);
  }

  public static BaseActivity provideMaintenanceActivity(
      MaintenanceActivityModule instance, MaintenanceActivity activity) {
    // The return value is thrown away, and the argument, not the module's result, is what callers
    // receive.
    instance.provideActivity(activity);
    // This check comes after the module call, so a null activity reaches provideActivity first and
    // only then causes NullPointerException.
    Preconditions.checkNotNull(
        activity, "Cannot return null from a non-@Nullable @Provides method");
    return (BaseActivity) activity;
  }

  @Override
  public BaseActivity get() {
    // There is no caching here, and the activity provider is consulted on every request.
    return provideMaintenanceActivity(module, activityProvider.get());
  }
}
