/*
 * Builds a new SmartLoginPresenter on each get call from a SmartLoginService and a
 * SmartLoginRouter, each pulled from its own Provider at that moment.
 */
package com.obdavex.presenters.smartLogin;

import com.obdavex.domain.smartLogin.SmartLoginService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmartLoginInteractorFactory implements Factory<SmartLoginPresenter> {
  private final Provider<SmartLoginService> serviceProvider;

  /**
   * Supplies the SmartLoginRouter that becomes the presenter's second constructor argument.
   */
  private final Provider<SmartLoginRouter> presenterProvider;

  public SmartLoginInteractorFactory(
      Provider<SmartLoginService> serviceProvider,
      Provider<SmartLoginRouter> presenterProvider) {
    this.serviceProvider = serviceProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SmartLoginPresenter get() {
    // The service is fetched before SmartLoginRouter, following constructor argument order.
    return new SmartLoginPresenter(serviceProvider.get(), presenterProvider.get());
  }

  /**
   * Only wraps the two providers, so neither dependency is fetched until get runs.
   */
  public static SmartLoginInteractorFactory create(
      Provider<SmartLoginService> serviceProvider,
      Provider<SmartLoginRouter> presenterProvider) {
    return new SmartLoginInteractorFactory(serviceProvider, presenterProvider);
  }
}
