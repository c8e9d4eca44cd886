/*
 * Click action for the international option: invoking it tells the presenter that
 * BankTransferOutDestination.INTERNATIONAL was chosen. It also keeps a SendActionFactory and the
 * account alongside the presenter.
 */
package com.obdavex.presenters.transfer.out.selectDestination

import com.obdavex.model.accounts.FiatAccount
import com.obdavex.model.bankTransfer.BankTransferOutDestination
import com.obdavex.presenters.topupactions.SendActionFactory

class BankTransferOutDestinationInternationalSelector(
    private val sendActionFactory: SendActionFactory,
    private val presenter: BankTransferOutDestinationPresenterImpl,
    private val account: FiatAccount
) : () -> Unit {

    /**
     * Passes a fixed destination, so one selector instance always reports the same choice.
     */
    override fun invoke() {
        presenter.onDestinationSelected(BankTransferOutDestination.INTERNATIONAL)
    }
}
