/*
 * Sets the chatMenu field of an existing DeviceConfirmationActivity to an OptionsMenuListener,
 * either from the provider through injectMembers or by calling the static setter directly.
 */
package com.obdavex.presenters.device.confirmation.view;

import com.obdavex.utils.view.OptionsMenuListener;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DeviceConfirmationActivityMembersInjector
    implements MembersInjector<DeviceConfirmationActivity> {
  private final Provider<OptionsMenuListener> viewHelperProvider;

  public DeviceConfirmationActivityMembersInjector(Provider<OptionsMenuListener> viewHelperProvider) {
    this.viewHelperProvider = viewHelperProvider;
  }

  @Override
  public void injectMembers(DeviceConfirmationActivity instance) {
    injectViewHelper(instance, viewHelperProvider.get());
  }

  /**
   * Writes the given listener straight into chatMenu without checking it for null.
   */
  public static void injectViewHelper(
      DeviceConfirmationActivity instance, OptionsMenuListener chatMenu) {
    instance.chatMenu = chatMenu;
  }
}
