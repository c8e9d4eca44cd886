/*
 * Re-exposes a CryptoTransferEmailConfirmationContract.Presenter as an
 * EmailConfirmationContract.Presenter through a single static method that shows it to the module
 * and returns it.
 */
package com.obdavex.presenters.cryptoTransfer;

import com.obdavex.presenters.cryptoTransfer.confirm.CryptoTransferEmailConfirmationContract;
import com.obdavex.presenters.emailConfirmation.EmailConfirmationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmailConfirmationPresenterFactory implements Factory<EmailConfirmationContract.Presenter> {
    /**
     * The module's result is ignored; the argument is null-checked after the module call and cast,
     * throwing ClassCastException if it is not an EmailConfirmationContract.Presenter.
     */
    public static EmailConfirmationContract.Presenter provideEmailConfirmationPresenter(CryptoTransferEmailConfirmationModule instance, CryptoTransferEmailConfirmationContract.Presenter presenter) {
        instance.provideEmailConfirmationPresenter(presenter);
        return (EmailConfirmationContract.Presenter) Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    }
}
