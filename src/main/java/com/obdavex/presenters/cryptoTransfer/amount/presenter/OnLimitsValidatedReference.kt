/*
 * Function object that forwards each AmountPlusFee to presenter.onLimitsValidated, so it can be
 * supplied wherever an (AmountPlusFee) -> Unit callback is expected.
 */
package com.obdavex.presenters.cryptoTransfer.amount.presenter

import com.obdavex.model.blockchain.AmountPlusFee

internal class OnLimitsValidatedReference(private val presenter: CryptoTransferAmountEnterPresenter) :
        (AmountPlusFee) -> Unit {
    override operator fun invoke(feeWithAmountBeforeFee: AmountPlusFee) {
        presenter.onLimitsValidated(feeWithAmountBeforeFee)
    }
}
