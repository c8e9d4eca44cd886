@file:JvmName("ResolvedCryptoAddressKt")

package com.obdavex.model.accounts

/**
 * With no resolved address, the entered value and tag are used as given.
 */
fun resolveCryptoAddress(
    address: ResolvedCryptoAddress?,
    addressOrFedAddress: String,
    tag: String?
): CryptoAddress {
    return if (address == null) {
        CryptoAddress(address = addressOrFedAddress, destinationTag = tag)
    } else {
        // if fedAddress matches, or both address and tag match the resolved ones, the resolved address and its
        // federation address are kept, otherwise the entered address is used without a federation address.
        val isFedAddressOrTag = addressOrFedAddress == address.fedAddress
                || (tag == address.tag && addressOrFedAddress == address.address)
        address.cryptoAddress.copy(
            address = if (isFedAddressOrTag) address.address else addressOrFedAddress,
            federationAddress = if (isFedAddressOrTag) address.fedAddress else null,
            // a tagged resolved address keeps its own tag
            destinationTag = if (address.isUntagged) tag else address.tag
        )
    }
}
