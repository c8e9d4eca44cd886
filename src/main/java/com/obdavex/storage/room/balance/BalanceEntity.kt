/*
 * Stores one balance row for an account and card, with amounts, currency and precision.
 */
package com.obdavex.storage.room.balance

import com.obdavex.model.currency.Currency
import com.obdavex.utils.Identifiable
import java.math.BigDecimal

/**
 * Every parameter has a default value, so a no-argument constructor exists for the mapper to use.
 */
data class BalanceEntity(
        var accountId: String = "",
        var cardId: String = "",
        var amount: BigDecimal? = null,
        var totalAmount: BigDecimal? = null,
        var currency: Currency = Currency.NULL,
        var precision: Int = 0) : Identifiable<String> {

    companion object {
    }

    // Composite id: account id followed by card id
    override val id: String get() = accountId + cardId

}
