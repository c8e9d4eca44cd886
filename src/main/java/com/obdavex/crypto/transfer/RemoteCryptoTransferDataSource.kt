/*
 * Performs crypto transfers and lookups against the remote APIs. Each method converts its input
 * with the mapper where needed, calls one endpoint, maps the reply through a small function
 * object, and applies subscribeOn with the network scheduler so subscribing happens there rather
 * than on the caller's thread. API errors travel down the returned Single unchanged.
 */
package com.obdavex.crypto.transfer

import com.obdavex.model.accounts.ResolvedCryptoAddress
import com.obdavex.model.currency.isStableCoin
import com.obdavex.model.limits.Limits
import com.obdavex.model.transfer.TransferRequest
import com.obdavex.model.transfer.TransferResponse
import com.obdavex.model.transfer.Wallet
import com.obdavex.services.cryptoTransfer.api.CryptoTransferApi
import com.obdavex.services.cryptoTransfer.api.FederationAddressApi
import com.obdavex.services.cryptoTransfer.api.model.CryptoTransferMapper
import io.reactivex.Scheduler
import io.reactivex.Single

/**
 * Declared as both CryptoTransferDataSource and CryptoTransferService, so it can be bound to
 * either type; the service interface already extends the data source one.
 */
class RemoteCryptoTransferDataSource(
        private val api: CryptoTransferApi,
        private val federationAddressApi: FederationAddressApi,
        private val network: Scheduler,
        private val mapper: CryptoTransferMapper
) : CryptoTransferDataSource, CryptoTransferService {

    override fun execute(transferRequest: TransferRequest): Single<TransferResponse> {
        val result = TransferResponseMapFunction(mapper)

        return api.transfer(mapper.toTransferRequestApiModel(transferRequest))
                .map(result)
                .subscribeOn(network)
    }

    override fun transferStableCoin(transferRequest: TransferRequest): Single<TransferResponse> {
        // Runs as soon as the method is called, before any Single exists, so a currency that is
        // not a stable coin throws IllegalArgumentException straight to the caller instead of
        // arriving as a Single error.
        require(transferRequest.currency.isStableCoin()) { "not stable coin" }

        val result = StableCoinTransferResponseMapFunction(mapper)

        // Uses the same request conversion as execute but a separate endpoint.
        return api.transferStableCoin(mapper.toTransferRequestApiModel(transferRequest))
                .map(result)
                .subscribeOn(network)
    }

    override fun getCryptoAddressByFederation(federationAddress: String): Single<ResolvedCryptoAddress> {
        val result = FederationAddressMapFunction(mapper)

        return federationAddressApi.getCryptoAddressByFederation(federationAddress)
                .map(result)
                .subscribeOn(network)
    }

    override fun getLimits(destinationWallet: Wallet): Single<Limits> {
        val result = LimitsMapFunction(mapper)

        // Limits depend on the destination address, its tag and the currency, not on the amount
        // being sent.
        return api.getLimits(destinationWallet.address, destinationWallet.currency.code, destinationWallet.addressTag)
                .map(result)
                .subscribeOn(network)
    }
}
