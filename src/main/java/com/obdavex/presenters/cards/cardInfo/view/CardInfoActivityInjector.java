package com.obdavex.presenters.cards.cardInfo.view;

import com.obdavex.utils.security.ScreenSecurity;

import dagger.MembersInjector;

/**
 * Writes the field directly. A null argument is stored without any check.
 */
public final class CardInfoActivityInjector implements MembersInjector<CardInfoActivity> {
    public static void injectScreenshotProtection(final CardInfoActivity v, final ScreenSecurity screenshotProtection) {
        v.screenshotProtection = screenshotProtection;
    }
}
