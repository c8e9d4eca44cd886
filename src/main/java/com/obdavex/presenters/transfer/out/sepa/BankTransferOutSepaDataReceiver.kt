/*
 * A callback through which completed SEPA recipient data is handed on.
 */
package com.obdavex.presenters.transfer.out.sepa

import com.obdavex.model.bankTransfer.BankTransferOutSepaRecipientData

interface BankTransferOutSepaDataReceiver {

    fun receiveData(data: BankTransferOutSepaRecipientData)

}
