/*
 * Assigns a TermsPresenterContract to a TermsFragment's presenter field through the static
 * injectPresenter. injectMembers throws UnsupportedOperationException, so that static method is
 * the only path.
 */
package com.obdavex.presenters.terms.view;

import com.obdavex.presenters.terms.TermsPresenterContract;

import dagger.MembersInjector;

public final class TermsFragmentMembersInjector implements MembersInjector<TermsFragment> {

    @Override
    public void injectMembers(TermsFragment instance) {
        throw new UnsupportedOperationException();
    }

    public static void injectPresenter(TermsFragment instance,
                                       TermsPresenterContract presenter) {
        instance.presenter = presenter;
    }
}
