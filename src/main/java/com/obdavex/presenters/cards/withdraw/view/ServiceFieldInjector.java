package com.obdavex.presenters.cards.withdraw.view;

import com.obdavex.presenters.cards.withdraw.presenter.WithdrawConfirmationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceFieldInjector implements MembersInjector<WithdrawConfirmationFragment> {
    private final Provider<WithdrawConfirmationPresenter> service;

    public ServiceFieldInjector(Provider<WithdrawConfirmationPresenter> service) {
        this.service = service;
    }

    @Override
    public void injectMembers(WithdrawConfirmationFragment instance) {
        injectService(instance, service.get());
    }

    /**
     * Writes straight into the fragment's presenter field, which must remain accessible from this
     * package and able to hold a WithdrawConfirmationPresenter.
     */
    public static void injectService(WithdrawConfirmationFragment instance, WithdrawConfirmationPresenter service) {
        instance.presenter = service;
    }

}
