/*
 * Maps an ordinary transfer reply to a TransferResponse through the mapper, shaped as a function
 * for Single.map; execute creates a fresh one per call.
 */
package com.obdavex.crypto.transfer

import com.obdavex.model.transfer.TransferResponse
import com.obdavex.services.cryptoTransfer.api.model.CryptoTransferMapper
import com.obdavex.services.cryptoTransfer.api.model.TransferResponseApiModel

internal class TransferResponseMapFunction(private val mapper: CryptoTransferMapper)
: (TransferResponseApiModel) -> TransferResponse {

    override fun invoke(model: TransferResponseApiModel): TransferResponse =
            mapper.toTransferResponse(model)
}
