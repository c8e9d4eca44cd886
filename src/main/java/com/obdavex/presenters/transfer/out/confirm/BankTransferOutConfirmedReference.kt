package com.obdavex.presenters.transfer.out.confirm

/**
 * Lets the success callback be passed as a no-argument function.
 */
private class BankTransferOutConfirmedReference(private val listener: BankTransferOutConfirmationListener) : () -> Unit {

    override fun invoke() {
        listener.onBankTransferOutConfirmed()
    }

}
