/*
 * Navigation contract that leaves amount entry for confirmation, carrying a TransferConfirmModel.
 */
package com.obdavex.presenters.cryptoTransfer.amount

import com.obdavex.presenters.cryptoTransfer.confirm.presenter.TransferConfirmModel

interface AmountRouterContract {
    fun navigateToConfirm(args: TransferConfirmModel)
}
