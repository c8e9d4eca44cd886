/*
 * Contract for crypto transfers: sending a transfer, sending a stable-coin transfer, reading
 * limits for a destination wallet and resolving a federation address, each answered through an
 * RxJava Single that emits one value or an error.
 */
package com.obdavex.crypto.transfer

import com.obdavex.model.accounts.ResolvedCryptoAddress
import com.obdavex.model.limits.Limits
import com.obdavex.model.transfer.TransferRequest
import com.obdavex.model.transfer.TransferResponse
import com.obdavex.model.transfer.Wallet
import io.reactivex.Single

interface CryptoTransferDataSource {

    fun execute(transferRequest: TransferRequest): Single<TransferResponse>

    fun getLimits(destinationWallet: Wallet): Single<Limits>

    fun transferStableCoin(transferRequest: TransferRequest): Single<TransferResponse>

    fun getCryptoAddressByFederation(federationAddress: String): Single<ResolvedCryptoAddress>
}
