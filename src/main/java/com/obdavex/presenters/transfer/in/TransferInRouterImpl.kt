/*
 * Routes the transfer-in flow to one of two screens. Both routes first clear the back stack, then
 * move to either the bank account details request for a chosen fiat account or the type picker,
 * which gets this router's own args unchanged.
 */
package com.obdavex.presenters.transfer.`in`

import com.obdavex.core.presentation.router.Router
import com.obdavex.model.accounts.FiatAccount
import com.obdavex.presenters.transfer.common.RequestBankAccountDetailsArgs
import com.obdavex.presenters.transfer.common.RequestBankAccountDetailsFragment
import com.obdavex.presenters.transfer.`in`.typePicker.view.TypePickerFragment
import com.obdavex.utils.view.withArgs

class TransferInRouterImpl(
    router: Router,
    private val args: TransferInArgs
) : Router by router, TransferInRouter {

    override fun navigateToTransfer(account: FiatAccount) {
        clearBackStack()
        // Only the account id is passed on, not the whole account.
        moveTo(true, RequestBankAccountDetailsFragment().also { it.withArgs(RequestBankAccountDetailsArgs(account.id)) }, false)
    }

    override fun navigateToFallback() {
        clearBackStack()
        moveTo(true, TypePickerFragment().also { it.withArgs(args) }, false)
    }
}
