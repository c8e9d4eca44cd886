package com.obdavex.presenters.cryptoTransfer.confirm.view;

import com.obdavex.presenters.cryptoTransfer.confirm.CryptoTransferConfirmTimerPresenter;

import dagger.MembersInjector;

public final class CryptoTransferConfirmationMembersInjector implements MembersInjector<CryptoTransferConfirmationView> {
    /**
     * Assigns the presenter field directly without a null check, so that field must stay visible
     * to this package.
     */
    public static void injectRouter(CryptoTransferConfirmationView instance, CryptoTransferConfirmTimerPresenter presenter) {
        instance.presenter = presenter;
    }
}
