/*
 * Fills the screenshotProtection field of a CardInfoActivity with the ScreenSecurity that the
 * provider given at construction returns.
 */
package com.obdavex.presenters.cards.cardInfo.view;

import com.obdavex.utils.security.ScreenSecurity;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CardInfoActivityInjector implements MembersInjector<CardInfoActivity> {
    private final Provider<ScreenSecurity> screenshotProtectionProvider;

    public CardInfoActivityInjector(Provider<ScreenSecurity> screenshotProtectionProvider) {
        this.screenshotProtectionProvider = screenshotProtectionProvider;
    }

    @Override
    public void injectMembers(CardInfoActivity instance) {
        injectScreenshotProtection(instance, screenshotProtectionProvider.get());
    }

    /**
     * Writes the field directly, so the field must be visible from this package. Callers that
     * already hold a ScreenSecurity can use this setter on its own, without a provider.
     */
    public static void injectScreenshotProtection(final CardInfoActivity v, final ScreenSecurity screenshotProtection) {
        v.screenshotProtection = screenshotProtection;
    }
}
