/*
 * Injects the security settings fragment by assigning its presenter and inAppPush fields directly
 * through the static methods. The instance injectMembers path throws
 * UnsupportedOperationException.
 */
package com.obdavex.presenters.settings.security.view;

import com.obdavex.core.components.inAppPush.InAppPush;
import com.obdavex.presenters.settings.security.SecuritySettingsContract;

import dagger.MembersInjector;

public final class SecuritySettingsViewMembersInjector
    implements MembersInjector<SecuritySettingsFragment> {
  /**
   * A plain field write with no null check, so whatever presenter is passed, null included, is
   * stored.
   */
  public static void injectPresenter(
      SecuritySettingsFragment instance, SecuritySettingsContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectInAppPush(SecuritySettingsFragment instance, InAppPush inAppPush) {
    instance.inAppPush = inAppPush;
  }

  /** Members are set only through the static inject methods. */
  @Override
  public void injectMembers(SecuritySettingsFragment instance) {
    throw new UnsupportedOperationException();
  }
}
