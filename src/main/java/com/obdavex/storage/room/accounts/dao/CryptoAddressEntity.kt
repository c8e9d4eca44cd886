/*
 * Stores a crypto address with an optional tag, label and federation address.
 */
package com.obdavex.storage.room.accounts.dao

data class CryptoAddressEntity(
    var address: String = "",
    var destinationTag: String? = null,
    var label: String? = null,
    var federationAddress: String? = null
)
