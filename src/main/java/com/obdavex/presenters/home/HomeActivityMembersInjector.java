package com.obdavex.presenters.home;

import com.obdavex.shared.core.countdown.CountdownScheduler;
import com.obdavex.utils.security.ScreenSecurity;

import dagger.MembersInjector;

/**
 * Static field setters for HomeActivity members. The fields must stay visible to this package.
 */
public final class HomeActivityMembersInjector implements MembersInjector<HomeActivity> {
  /**
   * Stores the CountdownScheduler in HomeActivity.presenter.
   */
  public static void injectNavigator(HomeActivity instance, CountdownScheduler presenter) {
    instance.presenter = presenter;
  }

  public static void injectResourceHelper(HomeActivity instance, ScreenSecurity screenshotProtection) {
    instance.screenshotProtection = screenshotProtection;
  }
}
