/*
 * Fills the router, presenter and in-app push fields of a DeviceCheckFragment that already exists.
 * injectMembers pulls one value from each of three providers and hands it to a static setter that
 * writes the matching field. The static setters can also be called on their own to set a single
 * field without going through the providers.
 */
package com.obdavex.presenters.device.confirmation.view;

import com.obdavex.core.components.inAppPush.InAppPush;
import com.obdavex.presenters.device.confirmation.DeviceConfirmationContract;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DeviceCheckFragmentMembersInjector
    implements MembersInjector<DeviceCheckFragment> {
  private final Provider<DeviceConfirmationContract.Router> routerProvider;
  private final Provider<DeviceConfirmationContract.Presenter> presenterProvider;
  private final Provider<InAppPush> inAppPushProvider;

  public DeviceCheckFragmentMembersInjector(Provider<DeviceConfirmationContract.Router> routerProvider,
      Provider<DeviceConfirmationContract.Presenter> presenterProvider,
      Provider<InAppPush> inAppPushProvider) {
    this.routerProvider = routerProvider;
    this.presenterProvider = presenterProvider;
    this.inAppPushProvider = inAppPushProvider;
  }

  @Override
  public void injectMembers(DeviceCheckFragment instance) {
    // Values are fetched and assigned in this order, router first. If a later provider throws, the
    // fields set before it stay set.
    injectRouter(instance, routerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectInAppPush(instance, inAppPushProvider.get());
  }

  public static void injectRouter(
      DeviceCheckFragment instance, DeviceConfirmationContract.Router router) {
    instance.router = router;
  }

  public static void injectPresenter(
      DeviceCheckFragment instance, DeviceConfirmationContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectInAppPush(DeviceCheckFragment instance, InAppPush inAppPush) {
    instance.inAppPush = inAppPush;
  }
}
