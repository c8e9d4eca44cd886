/*
 * Supplies DeviceVerifyDeeplinkHandler objects. Unlike the other handler factories here, get()
 * resolves only the Router and the AuthSessionState up front and forwards the DeviceInfo provider
 * untouched, so when or whether device info is fetched is left to the handler.
 */
package com.obdavex.presenters.splash.deeplink;

import com.obdavex.core.presentation.router.Router;
import com.obdavex.deviceinfo.DeviceInfo;
import com.obdavex.session.AuthSessionState;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RouterSessionTokenFactory implements Factory<DeviceVerifyDeeplinkHandler> {
  private final Provider<Router> routerProvider;

  /**
   * Typed AuthSessionState despite its name; passed as the handler's second argument.
   */
  private final Provider<AuthSessionState> userRepositoryProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  public RouterSessionTokenFactory(Provider<Router> routerProvider,
      Provider<AuthSessionState> userRepositoryProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    this.routerProvider = routerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public DeviceVerifyDeeplinkHandler get() {
    // The handler receives the device info provider itself, not an instance.
    return new DeviceVerifyDeeplinkHandler(routerProvider.get(), userRepositoryProvider.get(), deviceInfoProvider);
  }

  /**
   * Only stores the three providers; deviceInfoProvider.get() is never called anywhere in this
   * class.
   */
  public static RouterSessionTokenFactory create(Provider<Router> routerProvider,
      Provider<AuthSessionState> userRepositoryProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    return new RouterSessionTokenFactory(routerProvider, userRepositoryProvider, deviceInfoProvider);
  }
}
