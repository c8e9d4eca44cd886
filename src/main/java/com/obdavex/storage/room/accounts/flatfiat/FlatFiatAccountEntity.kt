/*
 * Holds one fiat account's fields as mutable properties, each with a default so the entity can be
 * created empty, as AccountAggregate does when given no entity.
 */
package com.obdavex.storage.room.accounts.flatfiat

import com.obdavex.db.common.network.AccountFreezeReason
import com.obdavex.db.common.network.DbAccountStatus
import com.obdavex.db.common.network.BlockReason
import com.obdavex.db.common.network.CardKind
import com.obdavex.model.currency.Currency
import com.obdavex.storage.room.accounts.fiat.sepaDetails.SepaDetailsEntity
import com.obdavex.storage.room.accounts.fiat.stableCoinDetails.StableCoinDetailsEntity
import com.obdavex.storage.room.accounts.fiat.swiftDetails.SwiftDetailsEntity
import org.joda.time.DateTime

/**
 * As a data class, its equality and hashCode cover every constructor property, so a setter call
 * made through AccountAggregate changes both.
 */
data class FlatFiatAccountEntity(
    override var id: String = "",
    var currency: Currency.FiatCurrency = Currency.FiatCurrency.NULL,
    var created: DateTime? = null,
    var fiatAccountType: CardKind = CardKind.UNKNOWN,
    var status: DbAccountStatus = DbAccountStatus.UNKNOWN,
    var statusReason: BlockReason = BlockReason.NONE,
    var warning: AccountFreezeReason = AccountFreezeReason.NONE,
    var sortCode: String? = null,
    var accountNumber: String? = null,
    var swiftDetails: SwiftDetailsEntity? = null,
    var sepaDetails: SepaDetailsEntity? = null,
    var stableCoinDetails: StableCoinDetailsEntity? = null,
    var expiryDate: DateTime? = null,
    var actions: FiatAccountActionsEntity = FiatAccountActionsEntity(),
    var beneficiary: String? = null,
    var exchangePrecision: Int = 0
) : FiatAccountIdentity
