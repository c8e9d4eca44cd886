/*
 * Constructs MaintenancePresenterImpl objects from three dependencies: a MaintenanceUseCase, a
 * MaintenanceRouter and a MaintenanceArgs. Each get() builds a new presenter and reads all three
 * providers again, so any sharing of those dependencies between presenters depends on how the
 * providers behave.
 */
package com.obdavex.presenters.maintenance.di.presenter;

import com.obdavex.domain.serviceState.MaintenanceUseCase;
import com.obdavex.presenters.maintenance.MaintenanceRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MaintenanceUseCasePresenterFactory implements Factory<MaintenancePresenterImpl> {
  private final Provider<MaintenanceUseCase> useCaseProvider;

  private final Provider<MaintenanceRouter> routerProvider;

  /**
   * Supplies the MaintenanceArgs passed as the constructor's third argument.
   */
  private final Provider<MaintenanceArgs> lifecyclePresenterProvider;

  public MaintenanceUseCasePresenterFactory(
      Provider<MaintenanceUseCase> useCaseProvider,
      Provider<MaintenanceRouter> routerProvider,
      Provider<MaintenanceArgs> lifecyclePresenterProvider) {
    this.useCaseProvider = useCaseProvider;
    this.routerProvider = routerProvider;
    this.lifecyclePresenterProvider = lifecyclePresenterProvider;
  }

  public static MaintenanceUseCasePresenterFactory create(
      Provider<MaintenanceUseCase> useCaseProvider,
      Provider<MaintenanceRouter> routerProvider,
      Provider<MaintenanceArgs> lifecyclePresenterProvider) {
    return new MaintenanceUseCasePresenterFactory(
        useCaseProvider, routerProvider, lifecyclePresenterProvider);
  }

  @Override
  public MaintenancePresenterImpl get() {
    // Providers are read in argument order, use case then router then args. A provider that throws
    // stops construction before the later ones are read.
    return new MaintenancePresenterImpl(
        useCaseProvider.get(), routerProvider.get(), lifecyclePresenterProvider.get());
  }
}
