/*
 * Fills the presenter field of an amount-entry fragment. injectMembers takes one presenter from
 * the stored provider and hands it to injectRouter, which does the assignment.
 */
package com.obdavex.presenters.cryptoTransfer.amount.view;

import com.obdavex.presenters.cryptoTransfer.amount.AmountEnterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CryptoTransferAmountMembersInjector implements MembersInjector<AmountEnterFragment> {
    private final Provider<AmountEnterPresenter> presenterProvider;

    public CryptoTransferAmountMembersInjector(Provider<AmountEnterPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(AmountEnterFragment instance) {
        // The provider is queried on every call, so injecting the same fragment twice overwrites
        // its presenter with the second result.
        injectRouter(instance, presenterProvider.get());
    }
    /**
     * Static so callers can assign a presenter they already hold; it writes the fragment's field
     * directly.
     */
    public static void injectRouter(AmountEnterFragment instance, AmountEnterPresenter presenter) {
        instance.presenter = presenter;
    }
}
