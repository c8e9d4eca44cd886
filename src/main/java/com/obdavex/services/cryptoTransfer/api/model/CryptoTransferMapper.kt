/*
 * MapStruct mapper between transfer domain models and API models. The two hand-written methods
 * rename fields explicitly. MapStruct generates the abstract ones using MapperConfiguration.
 */
package com.obdavex.services.cryptoTransfer.api.model

import com.obdavex.core.components.mapper.MapperConfiguration
import com.obdavex.model.accounts.CryptoAddress
import com.obdavex.model.accounts.ResolvedCryptoAddress
import com.obdavex.model.limits.Limits
import com.obdavex.model.transfer.TransferRequest
import com.obdavex.model.transfer.TransferResponse
import com.obdavex.services.common.limits.model.LimitsApiModel
import org.mapstruct.Mapper

@Mapper(config = MapperConfiguration::class)
abstract class CryptoTransferMapper {

    /**
     * addressMemo goes to federationAddress, which is serialized under the destination_alias key.
     * The currency object is reduced to its code.
     */
    fun toTransferRequestApiModel(transferRequest: TransferRequest) = TransferRequestApiModel(
        amount = transferRequest.amount,
        destinationAddress = transferRequest.address,
        destinationTag = transferRequest.addressTag,
        federationAddress = transferRequest.addressMemo,
        message = transferRequest.message,
        label = transferRequest.label,
        currency = transferRequest.currency.code
    )

    /**
     * This reverses the request mapping: federationAddress stays federationAddress and memo becomes
     * destinationTag.
     */
    fun toResolvedCryptoAddress(model: FederationAddressApiModel): ResolvedCryptoAddress {
        // memo may be null, so the resulting destinationTag may be null too.
        return ResolvedCryptoAddress(
            cryptoAddress = CryptoAddress(
                address = model.address,
                federationAddress = model.federationAddress,
                destinationTag = model.memo
            ),
            isInternal = model.isInternal
        )
    }

    /**
     * MapStruct generates this method and matches properties by name under the shared
     * configuration.
     */
    abstract fun toTransferResponse(transferResponseApiModel: TransferResponseApiModel): TransferResponse

    abstract fun toLimits(limitsApiModel: LimitsApiModel): Limits
}
