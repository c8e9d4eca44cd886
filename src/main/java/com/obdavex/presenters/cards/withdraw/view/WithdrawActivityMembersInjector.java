/*
 * Dagger members injector that fills WithdrawActivity's flowPresenter field with a WithdrawResult
 * from its provider.
 */
package com.obdavex.presenters.cards.withdraw.view;

import com.obdavex.presenters.cards.withdraw.WithdrawResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithdrawActivityMembersInjector implements MembersInjector<WithdrawActivity> {
    private final Provider<WithdrawResult> flowPresenter;

    public WithdrawActivityMembersInjector(Provider<WithdrawResult> flowPresenter) {
        this.flowPresenter = flowPresenter;
    }

    @Override
    public void injectMembers(WithdrawActivity instance) {
        injectActivity(instance, flowPresenter.get());
    }

    /**
     * Writes the field directly, so flowPresenter must stay non-private and assignable from a
     * WithdrawResult; injectMembers calls this after resolving the provider.
     */
    public static void injectActivity(WithdrawActivity instance, WithdrawResult activity) {
        instance.flowPresenter = activity;
    }

}
