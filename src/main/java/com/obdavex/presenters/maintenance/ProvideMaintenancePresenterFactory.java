/*
 * Supplies the MaintenancePresenter binding. Each get() obtains a MaintenancePresenterImpl, a
 * MaintenanceFragment and a PresenterBindingFactory, passes the three to
 * MaintenanceModule.providePresenter, and returns the presenter object itself, cast to
 * MaintenancePresenter. The fragment and the binding factory are only inputs to that module call
 * and are never returned.
 */
package com.obdavex.presenters.maintenance;

import com.obdavex.core.presentation.view.PresenterBindingFactory;
import com.obdavex.presenters.maintenance.di.presenter.MaintenancePresenterImpl;
import com.obdavex.presenters.serviceState.maintenance.view.MaintenanceFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideMaintenancePresenterFactory implements Factory<MaintenancePresenter> {
  private final MaintenanceModule module;

  /**
   * Source of the presenter instance that is returned. It is read once per get().
   */
  private final Provider<MaintenancePresenterImpl> presenterProvider;

  /**
   * Used only as an argument to providePresenter.
   */
  private final Provider<MaintenanceFragment> maintenanceViewProvider;

  /**
   * Used only as an argument to providePresenter, alongside the view.
   */
  private final Provider<PresenterBindingFactory> screenProvider;

  public ProvideMaintenancePresenterFactory(
      MaintenanceModule module,
      Provider<MaintenancePresenterImpl> presenterProvider,
      Provider<MaintenanceFragment> maintenanceViewProvider,
      Provider<PresenterBindingFactory> screenProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
    this.maintenanceViewProvider = maintenanceViewProvider;
    this.screenProvider = screenProvider;
  }

  public static ProvideMaintenancePresenterFactory create(
      MaintenanceModule module,
      Provider<MaintenancePresenterImpl> presenterProvider,
      Provider<MaintenanceFragment> maintenanceViewProvider,
      Provider<PresenterBindingFactory> screenProvider) {
    return new ProvideMaintenancePresenterFactory(
        module, presenterProvider, maintenanceViewProvider, screenProvider);
  }

  public static MaintenancePresenter provideMaintenancePresenter(
      MaintenanceModule instance,
      MaintenancePresenterImpl presenter,
      MaintenanceFragment maintenanceView,
      PresenterBindingFactory screen) {
    // The module's return value is ignored, and this is the single point where maintenanceView and
    // screen are consumed.
    instance.providePresenter(presenter, maintenanceView, screen);
    // Only the presenter is checked, and only after providePresenter has run, so null view or
    // screen arguments pass through unchecked.
    Preconditions.checkNotNull(
        presenter, "Cannot return null from a non-@Nullable @Provides method");
    return (MaintenancePresenter) presenter;
  }

  @Override
  public MaintenancePresenter get() {
    // Arguments are evaluated left to right, so the presenter provider is read before the view and
    // binding-factory providers. If one throws, the later ones are not read.
    return provideMaintenancePresenter(
        module, presenterProvider.get(), maintenanceViewProvider.get(), screenProvider.get());
  }
}
