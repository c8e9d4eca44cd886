/*
 * Sets a TopUpFromDialog's presenter field to a TopUpFromActions via injectPresenter.
 * injectMembers throws UnsupportedOperationException, so only the static method injects.
 */
package com.obdavex.presenters.topup.dialog;

import dagger.MembersInjector;

public final class TopUpDialogFragmentMembersInjector implements MembersInjector<TopUpFromDialog> {

    @Override
    public void injectMembers(TopUpFromDialog instance) {
        throw new UnsupportedOperationException();
    }

    public static void injectPresenter(TopUpFromDialog instance,
                                       TopUpFromActions presenter) {
        instance.presenter = presenter;
    }
}
