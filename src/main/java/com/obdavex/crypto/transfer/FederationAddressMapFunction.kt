/*
 * Converts a federation lookup reply into a ResolvedCryptoAddress by handing it to the shared
 * mapper, shaped as a function so it can be passed straight to Single.map.
 */
package com.obdavex.crypto.transfer

import com.obdavex.model.accounts.ResolvedCryptoAddress
import com.obdavex.services.cryptoTransfer.api.model.CryptoTransferMapper
import com.obdavex.services.cryptoTransfer.api.model.FederationAddressApiModel

internal class FederationAddressMapFunction(private val mapper: CryptoTransferMapper)
: (FederationAddressApiModel) -> ResolvedCryptoAddress {

    override fun invoke(model: FederationAddressApiModel): ResolvedCryptoAddress =
            mapper.toResolvedCryptoAddress(model)
}
