/*
 * Produces the MaintenanceArgs binding from a LifecycleComponent through
 * MaintenanceActivityModule.provideMaintenanceArgs. The module builds the object, and this factory
 * only forwards it after a null check. The static method runs the same step without a factory
 * instance.
 */
package com.obdavex.presenters.maintenance;

import com.obdavex.core.presentation.view.LifecycleComponent;
import com.obdavex.presenters.maintenance.di.presenter.MaintenanceArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideLifecyclePresenterFactory implements Factory<MaintenanceArgs> {
  private final MaintenanceActivityModule module;

  private final Provider<LifecycleComponent> lifecycleProvider;

  public ProvideLifecyclePresenterFactory(
      MaintenanceActivityModule module, Provider<LifecycleComponent> lifecycleProvider) {
    this.module = module;
    this.lifecycleProvider = lifecycleProvider;
  }

  public static ProvideLifecyclePresenterFactory create(
      MaintenanceActivityModule module, Provider<LifecycleComponent> lifecycleProvider) {
    return new ProvideLifecyclePresenterFactory(module, lifecycleProvider);
  }

  public static MaintenanceArgs provideLifecyclePresenter(
      MaintenanceActivityModule instance, LifecycleComponent lifecycle) {
    // A null from provideMaintenanceArgs becomes NullPointerException here, so no injection point
    // fed by this factory receives null args.
    return Preconditions.checkNotNull(
        instance.provideMaintenanceArgs(lifecycle),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MaintenanceArgs get() {
    // Each call reads the lifecycle provider again and has the module build new args from it.
    return provideLifecyclePresenter(module, lifecycleProvider.get());
  }
}
