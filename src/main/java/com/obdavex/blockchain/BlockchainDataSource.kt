/*
 * Declares the two blockchain operations, fee estimation and address validation. Each returns an
 * RxJava Single that emits one result or an error.
 */
package com.obdavex.blockchain

import com.obdavex.model.blockchain.AddressValidationResponse
import com.obdavex.model.blockchain.AmountPlusFee
import com.obdavex.model.blockchain.BlockchainFeeRequest
import com.obdavex.model.transfer.Wallet
import io.reactivex.Single

interface BlockchainDataSource {

    fun estimateFee(request: BlockchainFeeRequest): Single<AmountPlusFee>

    fun validateAddress(wallet: Wallet): Single<AddressValidationResponse>
}
