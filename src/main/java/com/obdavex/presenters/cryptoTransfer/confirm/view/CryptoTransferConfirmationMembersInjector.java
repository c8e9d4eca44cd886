/*
 * Injects the timer presenter into a confirmation view. injectMembers resolves one
 * CryptoTransferConfirmTimerPresenter and injectRouter stores it in the view's presenter field.
 */
package com.obdavex.presenters.cryptoTransfer.confirm.view;

import com.obdavex.presenters.cryptoTransfer.confirm.CryptoTransferConfirmTimerPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CryptoTransferConfirmationMembersInjector implements MembersInjector<CryptoTransferConfirmationView> {
    private final Provider<CryptoTransferConfirmTimerPresenter> presenterProvider;

    public CryptoTransferConfirmationMembersInjector(Provider<CryptoTransferConfirmTimerPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(CryptoTransferConfirmationView instance) {
        // The presenter is looked up again on each call, so repeated injection can replace the
        // view's presenter.
        injectRouter(instance, presenterProvider.get());
    }
    /**
     * A plain field write with no null check, so whatever it is given is stored as is.
     */
    public static void injectRouter(CryptoTransferConfirmationView instance, CryptoTransferConfirmTimerPresenter presenter) {
        instance.presenter = presenter;
    }
}
