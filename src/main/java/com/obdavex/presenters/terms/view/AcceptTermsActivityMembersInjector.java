/*
 * Sets the OptionsMenuListener on an AcceptTermsActivity by writing its chatMenu field directly.
 * injectMembers throws UnsupportedOperationException on every call, so only the static method
 * assigns anything.
 */
package com.obdavex.presenters.terms.view;

import com.obdavex.utils.view.OptionsMenuListener;

import dagger.MembersInjector;

public final class AcceptTermsActivityMembersInjector implements MembersInjector<AcceptTermsActivity> {

    @Override
    public void injectMembers(AcceptTermsActivity instance) {
        throw new UnsupportedOperationException();
    }

    public static void injectViewController(AcceptTermsActivity instance,
                                            OptionsMenuListener viewController) {
        instance.chatMenu = viewController;
    }
}
