/*
 * Names the stable-coin transfer fields: federation address, blockchain address and tag.
 */
package com.obdavex.model.validation

enum class StableCoinTransferField {
    FEDERATION_ADDRESS,
    BLOCKCHAIN_ADDRESS,
    BLOCKCHAIN_TAG,
    UNKNOWN
}
