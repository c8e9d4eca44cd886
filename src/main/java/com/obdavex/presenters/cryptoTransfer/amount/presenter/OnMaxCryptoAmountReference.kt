/*
 * Callable that hands a loaded maximum crypto amount to presenter.onMaxCryptoAmountLoaded and
 * returns nothing itself.
 */
package com.obdavex.presenters.cryptoTransfer.amount.presenter

import java.math.BigDecimal

internal class OnMaxCryptoAmountReference(private val presenter: CryptoTransferAmountEnterPresenter) : (BigDecimal) -> Unit {
    override operator fun invoke(amount: BigDecimal) {
        presenter.onMaxCryptoAmountLoaded(amount)
    }
}
