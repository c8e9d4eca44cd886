/*
 * Router that hands every Router member to the wrapped instance and adds a single navigation, to
 * the confirmation view, carrying the given model as its arguments.
 */
package com.obdavex.presenters.cryptoTransfer.amount.router

import com.obdavex.core.presentation.router.Router
import com.obdavex.presenters.cryptoTransfer.amount.AmountRouterContract
import com.obdavex.presenters.cryptoTransfer.confirm.presenter.TransferConfirmModel
import com.obdavex.presenters.cryptoTransfer.confirm.view.CryptoTransferConfirmationView
import com.obdavex.utils.view.withArgs

class AmountRouter(router: Router) : Router by router, AmountRouterContract {
    override fun navigateToConfirm(args: TransferConfirmModel) {
        val confirmationView = CryptoTransferConfirmationView()
        // Arguments are attached before moveToNext, so the new view receives them.
        confirmationView.withArgs(args)
        moveToNext(confirmationView)
    }
}
