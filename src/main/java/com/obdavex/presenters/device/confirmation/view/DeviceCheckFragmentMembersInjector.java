package com.obdavex.presenters.device.confirmation.view;

import com.obdavex.core.components.inAppPush.InAppPush;
import com.obdavex.presenters.device.confirmation.DeviceConfirmationContract;

import dagger.MembersInjector;

/**
 * These setters write straight into the fragment's fields, so router, presenter and inAppPush must
 * stay at least package-private.
 */
public final class DeviceCheckFragmentMembersInjector
    implements MembersInjector<DeviceCheckFragment> {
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
