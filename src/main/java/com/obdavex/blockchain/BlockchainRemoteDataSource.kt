/*
 * Implements the blockchain calls over the network API. Each request is mapped to its API model,
 * sent, and the reply is mapped back to the domain type. Subscription is moved to the injected
 * scheduler.
 */
package com.obdavex.blockchain

import com.obdavex.model.blockchain.AmountPlusFee
import com.obdavex.model.blockchain.BlockchainFeeRequest
import com.obdavex.model.transfer.Wallet
import com.obdavex.services.blockchain.api.BlockchainApi
import com.obdavex.services.blockchain.api.model.BlockchainMapper
import io.reactivex.Scheduler
import io.reactivex.Single

internal class BlockchainRemoteDataSource(
        private val api: BlockchainApi,
        private val mapper: BlockchainMapper,
        private val network: Scheduler
) : BlockchainDataSource {

    /**
     * subscribeOn makes subscription, and so the API call, happen on the network scheduler rather
     * than on the caller's thread.
     */
    override fun estimateFee(request: BlockchainFeeRequest): Single<AmountPlusFee> {
        return api.fee(mapper.toBlockchainFeeRequestApiModel(request))
                .map(mapper::toAmountPlusFee)
                .subscribeOn(network)
    }

    /**
     * The mapper receives the wallet as well as the API reply when it builds the validation
     * response.
     */
    override fun validateAddress(
            wallet: Wallet
    ) = api.validateAddress(
            wallet.currency.code,
            wallet.address,
            wallet.addressTag,
            wallet.addressMemo
    )
            .map { mapper.toAddressValidationResponse(it, wallet) }
            .subscribeOn(network)
}
