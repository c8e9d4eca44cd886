package com.obdavex.presenters.maintenance;

import com.obdavex.BaseFragment;
import com.obdavex.presenters.serviceState.maintenance.view.MaintenanceFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Binds the injected MaintenanceFragment as the BaseFragment for this graph.
 */
public final class ProvideMaintenanceViewFactory implements Factory<BaseFragment> {
  private final MaintenanceModule module;

  private final Provider<MaintenanceFragment> maintenanceViewProvider;

  public ProvideMaintenanceViewFactory(
      MaintenanceModule module, Provider<MaintenanceFragment> maintenanceViewProvider) {
    this.module = module;
    this.maintenanceViewProvider = maintenanceViewProvider;
  }

  public static ProvideMaintenanceViewFactory create(
      MaintenanceModule module, Provider<MaintenanceFragment> maintenanceViewProvider) {
    return new ProvideMaintenanceViewFactory(module, maintenanceViewProvider);
  }

  public static BaseFragment provideMaintenanceView(
      MaintenanceModule instance, MaintenanceFragment maintenanceView) {
    // The return value of provideFragment is not used. The fragment passed in becomes the result.
    instance.provideFragment(maintenanceView);
    // The null check runs after the module call, so a null fragment reaches provideFragment before
    // NullPointerException is thrown.
    Preconditions.checkNotNull(
        maintenanceView, "Cannot return null from a non-@Nullable @Provides method");
    return (BaseFragment) maintenanceView;
  }

  @Override
  public BaseFragment get() {
    return provideMaintenanceView(module, maintenanceViewProvider.get());
  }
}
