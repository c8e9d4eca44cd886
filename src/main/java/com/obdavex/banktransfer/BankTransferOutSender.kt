/*
 * Contract for submitting an outgoing bank transfer; it completes or fails without a value.
 */
package com.obdavex.banktransfer

import com.obdavex.model.bankTransfer.BankTransferOutData
import io.reactivex.Completable

interface BankTransferOutSender {

    fun send(data: BankTransferOutData): Completable
}
