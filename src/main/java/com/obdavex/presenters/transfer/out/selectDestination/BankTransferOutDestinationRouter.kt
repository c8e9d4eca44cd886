/*
 * Navigation contract: implementers move to the screen for the chosen bank transfer out
 * destination.
 */
package com.obdavex.presenters.transfer.out.selectDestination

import com.obdavex.model.bankTransfer.BankTransferOutDestination

interface BankTransferOutDestinationRouter {
    fun navigateTo(destination: BankTransferOutDestination)
}
