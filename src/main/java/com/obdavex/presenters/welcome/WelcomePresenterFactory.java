/*
 * Builds WelcomePresenterImpl objects from an AuthSessionState, a WelcomeRouter, a ScreenConfig
 * and a LoginTracker. Each get() queries all four providers and calls the constructor, so every
 * call yields a new presenter object; whether the dependencies are shared depends on the
 * providers.
 */
package com.obdavex.presenters.welcome;

import com.obdavex.session.AuthSessionState;
import com.obdavex.analytics.tracking.LoginTracker;

import com.mobile.core.common.ScreenConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WelcomePresenterFactory implements Factory<WelcomePresenterImpl> {
  private final Provider<AuthSessionState> userSessionProvider;
  private final Provider<WelcomeRouter> routerProvider;
  private final Provider<ScreenConfig> configProvider;
  private final Provider<LoginTracker> loginTrackerProvider;

  public WelcomePresenterFactory(Provider<AuthSessionState> userSessionProvider,
      Provider<WelcomeRouter> routerProvider, Provider<ScreenConfig> configProvider,
      Provider<LoginTracker> loginTrackerProvider) {
    this.userSessionProvider = userSessionProvider;
    this.routerProvider = routerProvider;
    this.configProvider = configProvider;
    this.loginTrackerProvider = loginTrackerProvider;
  }

  @Override
  public WelcomePresenterImpl get() {
    // Arguments reach the constructor in the order session, router, config, tracker, and the
    // providers are called in that order. WelcomeViewFactory takes this product through its
    // WelcomePresenterImpl provider.
    return new WelcomePresenterImpl(userSessionProvider.get(), routerProvider.get(), configProvider.get(), loginTrackerProvider.get());
  }

  public static WelcomePresenterFactory create(Provider<AuthSessionState> userSessionProvider,
      Provider<WelcomeRouter> routerProvider, Provider<ScreenConfig> configProvider,
      Provider<LoginTracker> loginTrackerProvider) {
    return new WelcomePresenterFactory(userSessionProvider, routerProvider, configProvider, loginTrackerProvider);
  }
}
