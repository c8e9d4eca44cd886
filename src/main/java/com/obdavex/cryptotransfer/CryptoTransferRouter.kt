/*
 * Wraps a crypto transfer service and adds send tracking to ordinary transfers. It serves both as
 * the executor that runs transfers and as a service in its own right, passing limits, stable-coin
 * transfers and federation address lookups straight to the wrapped service. The tracker is
 * internal so TransferLoadingConsumer can report through it.
 */
package com.obdavex.cryptotransfer

import com.obdavex.analytics.tracking.SendTracker
import com.obdavex.crypto.transfer.CryptoTransferService
import com.obdavex.model.accounts.ResolvedCryptoAddress
import com.obdavex.model.currency.isStableCoin
import com.obdavex.model.limits.Limits
import com.obdavex.model.transfer.TransferRequest
import com.obdavex.model.transfer.TransferResponse
import com.obdavex.model.transfer.Wallet
import io.reactivex.Single

class CryptoTransferRouter(private val cryptoTransferService: CryptoTransferService,
                           internal val tracker: SendTracker) : TransferExecutor, CryptoTransferService {

    // Stable coins go through their own transfer call; other transfers are tracked on subscribe
    override fun execute(transferRequest: TransferRequest): Single<TransferResponse> {
        return if (transferRequest.currency.isStableCoin.not()) {
            // doOnSubscribe fires on every subscription, so resubscribing or retrying this Single
            // reports the send again; the stable-coin branch never reports.
            cryptoTransferService.execute(transferRequest)
                .doOnSubscribe(TransferLoadingConsumer(this, transferRequest))
        } else {
            cryptoTransferService.transferStableCoin(transferRequest)
        }
    }

    /**
     * These pass-through calls add no tracking.
     */
    override fun getLimits(destinationWallet: Wallet): Single<Limits> {
        return cryptoTransferService.getLimits(destinationWallet)
    }

    override fun transferStableCoin(transferRequest: TransferRequest): Single<TransferResponse> {
        return cryptoTransferService.transferStableCoin(transferRequest)
    }

    override fun getCryptoAddressByFederation(federationAddress: String): Single<ResolvedCryptoAddress> {
        return cryptoTransferService.getCryptoAddressByFederation(federationAddress)
    }
}
