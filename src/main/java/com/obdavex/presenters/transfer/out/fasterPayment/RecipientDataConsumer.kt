/*
 * Single-method receiver for faster payment recipient data.
 */
package com.obdavex.presenters.transfer.out.fasterPayment

import com.obdavex.model.bankTransfer.BankTransferOutFPaymentsRecipientData

interface RecipientDataConsumer {

    fun accept(recipientData: BankTransferOutFPaymentsRecipientData)
}
