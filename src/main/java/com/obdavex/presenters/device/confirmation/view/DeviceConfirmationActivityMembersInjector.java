package com.obdavex.presenters.device.confirmation.view;

import com.obdavex.utils.view.OptionsMenuListener;

import dagger.MembersInjector;

public final class DeviceConfirmationActivityMembersInjector
    implements MembersInjector<DeviceConfirmationActivity> {
  /**
   * Assigns the OptionsMenuListener to chatMenu, so that field must not become private.
   */
  public static void injectViewHelper(
      DeviceConfirmationActivity instance, OptionsMenuListener chatMenu) {
    instance.chatMenu = chatMenu;
  }
}
