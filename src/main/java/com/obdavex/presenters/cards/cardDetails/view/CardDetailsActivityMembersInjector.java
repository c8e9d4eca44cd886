package com.obdavex.presenters.cards.cardDetails.view;

import com.obdavex.utils.security.ScreenSecurity;

import dagger.MembersInjector;

/**
 * Writes straight into the activity's screenshotProtection field, so that field must stay
 * non-private.
 */
public final class CardDetailsActivityMembersInjector implements MembersInjector<CardDetailsActivity> {
  public static void injectActivityHelper(CardDetailsActivity instance,
      ScreenSecurity activityHelper) {
    instance.screenshotProtection = activityHelper;
  }
}
