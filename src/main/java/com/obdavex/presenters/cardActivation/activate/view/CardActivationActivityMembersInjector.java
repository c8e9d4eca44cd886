/*
 * Injects a ScreenSecurity instance into the screenshotProtection field of a
 * CardActivationActivity, resolving it from the stored provider at injection time.
 */
package com.obdavex.presenters.cardActivation.activate.view;

import com.obdavex.utils.security.ScreenSecurity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardActivationActivityMembersInjector implements MembersInjector<CardActivationActivity> {
  private final Provider<ScreenSecurity> screenshotProtection;

  public CardActivationActivityMembersInjector(Provider<ScreenSecurity> screenshotProtection) {
    this.screenshotProtection = screenshotProtection;
  }

  @Override
  public void injectMembers(CardActivationActivity instance) {
    injectScreenshotProtection(instance, screenshotProtection.get());
  }

  /**
   * Writes the field directly without touching the provider. injectMembers uses it, and so can a
   * caller that already holds a ScreenSecurity. The field must be visible to this package.
   */
  public static void injectScreenshotProtection(CardActivationActivity instance,
      ScreenSecurity screenshotProtection) {
    instance.screenshotProtection = screenshotProtection;
  }
}
