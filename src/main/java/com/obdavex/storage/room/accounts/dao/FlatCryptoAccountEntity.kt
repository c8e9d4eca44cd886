/*
 * Flat crypto account record, which a full account wraps; every field has a default, so a
 * no-argument instance can be built.
 */
package com.obdavex.storage.room.accounts.dao

import org.joda.time.DateTime

data class FlatCryptoAccountEntity(
    override var id: String = "",
    var currency: String? = null,
    var created: DateTime? = null,
    var address: CryptoAddressEntity? = null,
    var altAddress: CryptoAddressEntity? = null,
    var actions: CryptoAccountActionsEntity = CryptoAccountActionsEntity(),
    var exchangePrecision: Int = 0
) : AccountEntity
