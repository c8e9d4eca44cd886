/*
 * Hands a wallet that passed local field validation to the blockchain source and returns the
 * blockchain's address validation response.
 */
package com.obdavex.cryptotransfer

import com.obdavex.model.blockchain.AddressValidationResponse
import com.obdavex.model.transfer.Wallet
import io.reactivex.Single
import io.reactivex.functions.Function

internal class WalletAddressValidationMapper(
        private val validator: WalletAddressValidatorImpl
) : Function<Wallet, Single<AddressValidationResponse>> {

    override fun apply(it: Wallet) = validator.blockchainService.validateAddress(it)
}
