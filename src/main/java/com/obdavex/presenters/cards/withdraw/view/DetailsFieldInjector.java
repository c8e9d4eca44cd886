/*
 * Dagger members injector for WithdrawFragment that sets the fragment's presenter field to a
 * WithdrawOperationView taken from its provider.
 */
package com.obdavex.presenters.cards.withdraw.view;

import com.obdavex.presenters.cards.withdraw.WithdrawOperationView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailsFieldInjector implements MembersInjector<WithdrawFragment> {
    private final Provider<WithdrawOperationView> details;

    public DetailsFieldInjector(Provider<WithdrawOperationView> details) {
        this.details = details;
    }

    @Override
    public void injectMembers(WithdrawFragment instance) {
        injectDetails(instance, details.get());
    }

    /**
     * Static, so the assignment can run without an injector instance; the field must stay visible
     * to this package and accept a WithdrawOperationView.
     */
    public static void injectDetails(WithdrawFragment instance, WithdrawOperationView details) {
        instance.presenter = details;
    }
}
