/*
 * No-argument function value that tells the listener the transfer out was confirmed.
 */
package com.obdavex.presenters.transfer.out.confirm

internal class BankTransferOutConfirmedReference(private val listener: BankTransferOutConfirmationListener) : () -> Unit {

    override fun invoke() {
        listener.onBankTransferOutConfirmed()
    }

}
