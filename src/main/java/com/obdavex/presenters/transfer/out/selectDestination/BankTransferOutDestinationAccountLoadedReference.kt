/*
 * Function object that passes a loaded FiatAccount straight to the presenter's onAccountLoaded, so
 * it can go anywhere a (FiatAccount) -> Unit callback is expected.
 */
package com.obdavex.presenters.transfer.out.selectDestination

import com.obdavex.model.accounts.FiatAccount

class BankTransferOutDestinationAccountLoadedReference(private val presenter: BankTransferOutDestinationPresenterImpl) :
    (FiatAccount) -> Unit {

    override fun invoke(account: FiatAccount) = onAccountLoaded(account)

    private fun onAccountLoaded(account: FiatAccount) {
        presenter.onAccountLoaded(account)
    }
}
