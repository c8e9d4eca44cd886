/*
 * Injects a ScreenSecurity into a CardDetailsActivity by writing its screenshotProtection field.
 * injectMembers draws a value from the provider on every call and hands it to the static helper,
 * which callers that already hold a value can also use directly.
 */
package com.obdavex.presenters.cards.cardDetails.view;

import com.obdavex.utils.security.ScreenSecurity;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CardDetailsActivityMembersInjector implements MembersInjector<CardDetailsActivity> {
  private final Provider<ScreenSecurity> activityHelperProvider;

  public CardDetailsActivityMembersInjector(Provider<ScreenSecurity> activityHelperProvider) {
    this.activityHelperProvider = activityHelperProvider;
  }

  @Override
  public void injectMembers(CardDetailsActivity instance) {
    injectActivityHelper(instance, activityHelperProvider.get());
  }

  public static void injectActivityHelper(CardDetailsActivity instance,
      ScreenSecurity activityHelper) {
    instance.screenshotProtection = activityHelper;
  }
}
