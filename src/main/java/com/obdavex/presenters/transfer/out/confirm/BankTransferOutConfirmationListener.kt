/*
 * Callbacks a host receives when the transfer out is confirmed or fails.
 */
package com.obdavex.presenters.transfer.out.confirm

interface BankTransferOutConfirmationListener {

    fun onBankTransferOutConfirmed()

    fun showError(throwable: Throwable?)

    val error: Throwable?

}
