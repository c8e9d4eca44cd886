/*
 * Fills the presenter and screenshotProtection fields of a CheckoutLinkCardFlowActivity that
 * already exists. injectMembers resolves the presenter contract first, then ScreenSecurity, and
 * writes each value directly into its field.
 */
package com.obdavex.presenters.checkout.add.view;

import com.obdavex.presenters.checkout.add.CheckoutLinkCardFlowPresenterContract;
import com.obdavex.utils.security.ScreenSecurity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckoutLinkCardFlowActivityMembersInjector implements MembersInjector<CheckoutLinkCardFlowActivity> {
    private final Provider<CheckoutLinkCardFlowPresenterContract> presenterProvider;

    private final Provider<ScreenSecurity> screenSecurityProvider;

    public CheckoutLinkCardFlowActivityMembersInjector(Provider<CheckoutLinkCardFlowPresenterContract> presenterProvider,
                                                       Provider<ScreenSecurity> screenSecurityProvider) {
        this.presenterProvider = presenterProvider;
        this.screenSecurityProvider = screenSecurityProvider;
    }

    @Override
    public void injectMembers(CheckoutLinkCardFlowActivity instance) {
        // The presenter is resolved and assigned before ScreenSecurity is requested. If the
        // presenter provider throws, neither field is set.
        injectHelper(instance, presenterProvider.get());
        injectScreenSecurity(instance, screenSecurityProvider.get());
    }

    public static void injectScreenSecurity(CheckoutLinkCardFlowActivity instance, ScreenSecurity screenSecurity) {
        // Writes the field directly with no null check, so a null ScreenSecurity is stored as-is;
        // the field must be reachable from this package.
        instance.screenshotProtection = screenSecurity;
    }

    public static void injectHelper(CheckoutLinkCardFlowActivity instance, CheckoutLinkCardFlowPresenterContract presenter) {
        // Same direct write for the presenter field; nothing is validated.
        instance.presenter = presenter;
    }
}
