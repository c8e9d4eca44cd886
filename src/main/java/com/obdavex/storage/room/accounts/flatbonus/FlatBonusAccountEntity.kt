/*
 * Holds the stored columns of one bonus account. Every property has a default, such as
 * Currency.NULL, a null created time and zero exchangePrecision, so the entity can be built
 * without arguments.
 */
package com.obdavex.storage.room.accounts.flatbonus

import com.obdavex.model.currency.Currency
import org.joda.time.DateTime

data class FlatBonusAccountEntity(
    override var id: String = "",

    var currency: Currency = Currency.NULL,

    var created: DateTime? = null,

    var actions: BonusAccountActionsEntity = BonusAccountActionsEntity(),

    var exchangePrecision: Int = 0
) : BonusAccountEntity
