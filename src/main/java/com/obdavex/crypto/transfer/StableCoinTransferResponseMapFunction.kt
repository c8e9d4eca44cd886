/*
 * Maps a stable-coin transfer reply to a TransferResponse with the same mapper call
 * TransferResponseMapFunction uses; only transferStableCoin builds it.
 */
package com.obdavex.crypto.transfer

import com.obdavex.model.transfer.TransferResponse
import com.obdavex.services.cryptoTransfer.api.model.CryptoTransferMapper
import com.obdavex.services.cryptoTransfer.api.model.TransferResponseApiModel

internal class StableCoinTransferResponseMapFunction(private val mapper: CryptoTransferMapper)
: (TransferResponseApiModel) -> TransferResponse {

    override fun invoke(model: TransferResponseApiModel): TransferResponse = mapper.toTransferResponse(model)
}
