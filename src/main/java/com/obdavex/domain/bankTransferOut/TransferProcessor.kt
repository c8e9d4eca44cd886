/*
 * Contract for submitting bank transfer out data, completing when the send finishes.
 */
package com.obdavex.domain.bankTransferOut

import com.obdavex.model.bankTransfer.BankTransferOutData
import io.reactivex.Completable

interface TransferProcessor {

    fun process(data: BankTransferOutData): Completable
}
