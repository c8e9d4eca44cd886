/*
 * Fills two fields of a HomeActivity from Dagger providers: the presenter field gets a
 * CountdownScheduler and the screenshotProtection field gets a ScreenSecurity. injectMembers pulls
 * one value from each provider on every call and hands it to a static setter, so callers can also
 * use the setters directly with ready-made objects.
 */
package com.obdavex.presenters.home;

import com.obdavex.shared.core.countdown.CountdownScheduler;
import com.obdavex.utils.security.ScreenSecurity;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class HomeActivityMembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<CountdownScheduler> presenterProvider;

  private final Provider<ScreenSecurity> screenshotProtectionProvider;

  public HomeActivityMembersInjector(Provider<CountdownScheduler> presenterProvider,
      Provider<ScreenSecurity> screenshotProtectionProvider) {
    this.presenterProvider = presenterProvider;
    this.screenshotProtectionProvider = screenshotProtectionProvider;
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // The providers are read in this order, so if presenterProvider throws, screenshotProtection
    // is left unset.
    injectNavigator(instance, presenterProvider.get());
    injectResourceHelper(instance, screenshotProtectionProvider.get());
  }

  public static void injectNavigator(HomeActivity instance, CountdownScheduler presenter) {
    instance.presenter = presenter;
  }

  public static void injectResourceHelper(HomeActivity instance, ScreenSecurity screenshotProtection) {
    instance.screenshotProtection = screenshotProtection;
  }
}
