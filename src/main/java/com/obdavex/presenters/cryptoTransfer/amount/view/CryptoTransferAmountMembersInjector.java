package com.obdavex.presenters.cryptoTransfer.amount.view;

import com.obdavex.presenters.cryptoTransfer.amount.AmountEnterPresenter;

import dagger.MembersInjector;

public final class CryptoTransferAmountMembersInjector implements MembersInjector<AmountEnterFragment> {
    /**
     * Writes straight into the fragment's presenter field, so that field must stay visible to this
     * package.
     */
    public static void injectRouter(AmountEnterFragment instance, AmountEnterPresenter presenter) {
        instance.presenter = presenter;
    }
}
