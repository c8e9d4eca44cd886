/*
 * Presenter type that combines the core Presenter with the email confirmation presenter contract
 * and adds no members of its own.
 */
package com.obdavex.presenters.cryptoTransfer.confirm

import com.obdavex.presenters.emailConfirmation.EmailConfirmationContract

interface CryptoTransferEmailConfirmationContract {
    interface Presenter : com.obdavex.core.presentation.presenter.Presenter, EmailConfirmationContract.Presenter
}
