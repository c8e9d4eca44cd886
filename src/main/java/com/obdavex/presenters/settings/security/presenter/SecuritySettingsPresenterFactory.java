/*
 * Dagger factory for SecuritySettingsPresenter. On each get() it fetches the interactor, the
 * contract router and the security tracker immediately. The SettingsSecurityPresenter coming from
 * stateProvider is passed only as a Lazy. The router arriving here is the one
 * SecuritySettingsRouterFactory returns under the contract type.
 */
package com.obdavex.presenters.settings.security.presenter;

import com.obdavex.analytics.tracking.SecurityTracker;
import com.obdavex.presenters.settings.security.SecuritySettingsContract;
import com.obdavex.presenters.settings.security.SecuritySettingsInteractor;
import com.obdavex.presenters.settings.security.presenter.items.SettingsSecurityPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecuritySettingsPresenterFactory implements Factory<SecuritySettingsPresenter> {
  private final Provider<SecuritySettingsInteractor> interactorProvider;
  private final Provider<SettingsSecurityPresenter> stateProvider;
  private final Provider<SecuritySettingsContract.Router> routerProvider;
  private final Provider<SecurityTracker> trackingProvider;

  public SecuritySettingsPresenterFactory(
      Provider<SecuritySettingsInteractor> interactorProvider,
      Provider<SettingsSecurityPresenter> stateProvider,
      Provider<SecuritySettingsContract.Router> routerProvider,
      Provider<SecurityTracker> trackingProvider) {
    this.interactorProvider = interactorProvider;
    this.stateProvider = stateProvider;
    this.routerProvider = routerProvider;
    this.trackingProvider = trackingProvider;
  }

  @Override
  public SecuritySettingsPresenter get() {
    // DoubleCheck.lazy defers creating the SettingsSecurityPresenter until the presenter first
    // calls get() on it, then keeps that single instance. The other three dependencies are
    // resolved immediately, once per call, in argument order.
    return new SecuritySettingsPresenter(
        interactorProvider.get(), DoubleCheck.lazy(stateProvider), routerProvider.get(), trackingProvider.get());
  }

  public static SecuritySettingsPresenterFactory create(
      Provider<SecuritySettingsInteractor> interactorProvider,
      Provider<SettingsSecurityPresenter> stateProvider,
      Provider<SecuritySettingsContract.Router> routerProvider,
      Provider<SecurityTracker> trackingProvider) {
    return new SecuritySettingsPresenterFactory(
        interactorProvider, stateProvider, routerProvider, trackingProvider);
  }
}
