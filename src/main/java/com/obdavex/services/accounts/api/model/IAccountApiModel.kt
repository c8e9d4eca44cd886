/*
 * Read-only account contract: id and currency are required, while balance and creation time may be
 * null.
 */
package com.obdavex.services.accounts.api.model

import androidx.annotation.Keep

import org.joda.time.DateTime

@Keep
interface IAccountApiModel {
    val id: String
    val currency: String
    val balance: BalanceApiModel?
    val created: DateTime?
}
