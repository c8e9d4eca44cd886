/*
 * Lets Dagger set the presenter on an AllTransactionsFragment. Injection happens only through the
 * static injectViewPresenter, which writes the fragment's presenter field directly.
 */
package com.obdavex.presenters.notifications.list.transaction.all.view;

import com.obdavex.presenters.notifications.list.transaction.all.AllTransactionNotificationsContractPresenter;

import dagger.MembersInjector;

public final class AllTransactionNotificationsViewMembersInjector implements MembersInjector<AllTransactionsFragment> {
    /**
     * The body is empty, so calling only this leaves the fragment's presenter field as it was.
     */
    @Override public void injectMembers(AllTransactionsFragment instance) {
        // The presenter is assigned through injectViewPresenter.
    }

    public static void injectViewPresenter(AllTransactionsFragment instance, AllTransactionNotificationsContractPresenter viewPresenter) {
        instance.presenter = viewPresenter;
    }
}
