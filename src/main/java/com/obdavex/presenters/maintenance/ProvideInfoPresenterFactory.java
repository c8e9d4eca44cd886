/*
 * Produces InfoViewArgs by handing the current LifecycleComponent to
 * MaintenanceModule.provideInfoViewState and returning what it builds. get() takes a
 * LifecycleComponent from its provider on each call, so the module is asked again every time this
 * binding is requested.
 */
package com.obdavex.presenters.maintenance;

import com.obdavex.core.presentation.view.LifecycleComponent;
import com.obdavex.presenters.info.infoView.InfoViewArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideInfoPresenterFactory implements Factory<InfoViewArgs> {
  private final MaintenanceModule module;

  private final Provider<LifecycleComponent> lifecycleComponentProvider;

  public ProvideInfoPresenterFactory(
      MaintenanceModule module, Provider<LifecycleComponent> lifecycleComponentProvider) {
    this.module = module;
    this.lifecycleComponentProvider = lifecycleComponentProvider;
  }

  public static ProvideInfoPresenterFactory create(
      MaintenanceModule module, Provider<LifecycleComponent> lifecycleComponentProvider) {
    return new ProvideInfoPresenterFactory(module, lifecycleComponentProvider);
  }

  public static InfoViewArgs provideInfoPresenter(
      MaintenanceModule instance, LifecycleComponent lifecycleComponent) {
    // The module's return value is the result. If it is null, checkNotNull throws
    // NullPointerException with the message below, so null never reaches the injection site.
    return Preconditions.checkNotNull(
        instance.provideInfoViewState(lifecycleComponent),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public InfoViewArgs get() {
    return provideInfoPresenter(module, lifecycleComponentProvider.get());
  }
}
