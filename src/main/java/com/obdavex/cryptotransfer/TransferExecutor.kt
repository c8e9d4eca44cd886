/*
 * Contract for running a transfer request and getting its response as a single asynchronous
 * result.
 */
package com.obdavex.cryptotransfer

import com.obdavex.model.transfer.TransferRequest
import com.obdavex.model.transfer.TransferResponse
import io.reactivex.Single

interface TransferExecutor {
    fun execute(transferRequest: TransferRequest): Single<TransferResponse>
}
