/*
 * Wraps one fiat account entity with its balance rows and the cards attached later, giving one
 * object that the loading pipeline fills and emits. Every account property reads and writes
 * straight through to the wrapped entity, so a change made here changes that entity object itself.
 * The balance is stored as a list but exposed as at most one value.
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
import com.obdavex.storage.room.balance.BalanceEntity
import com.obdavex.storage.room.card.FlatCardWithBalance
import org.joda.time.DateTime

/**
 * Both parameters have defaults, so a no-argument aggregate holds an entity with the entity's own
 * defaults and no balance.
 */
open class AccountAggregate(
    val account: FlatFiatAccountEntity = FlatFiatAccountEntity(),
    private var balanceRelation: List<BalanceEntity> = emptyList()
) : FiatAccountIdentity {

    /**
     * Starts empty and is replaced, not appended to, by CardsUpdater each time this account's card
     * query emits.
     */
    var cards: List<FlatCardWithBalance> = emptyList()

    /**
     * Reads only the first entry: an empty list gives null, and any entries after the first are
     * ignored.
     */
    var balance: BalanceEntity?
        get() = balanceRelation.getOrNull(0)
        set(value) {
            // Assigning a value replaces the whole list with one entry, so three stored balances
            // shrink to one; assigning null clears it.
            balanceRelation = if (value == null) emptyList() else listOf(value)
        }

    /**
     * Forwards the identity to the entity's id, which AccountBalanceLoader uses to look up this
     * account's cards.
     */
    override var id: String
        get() = account.id
        set(value) {
            account.id = value
        }

    var currency: Currency.FiatCurrency
        get() = account.currency
        set(value) {
            account.currency = value
        }

    var created: DateTime?
        get() = account.created
        set(value) {
            account.created = value
        }

    var fiatAccountType: CardKind
        get() = account.fiatAccountType
        set(value) {
            account.fiatAccountType = value
        }

    var status: DbAccountStatus
        get() = account.status
        set(value) {
            account.status = value
        }

    var statusReason: BlockReason
        get() = account.statusReason
        set(value) {
            account.statusReason = value
        }

    var warning: AccountFreezeReason
        get() = account.warning
        set(value) {
            account.warning = value
        }

    var sortCode: String?
        get() = account.sortCode
        set(value) {
            account.sortCode = value
        }

    var accountNumber: String?
        get() = account.accountNumber
        set(value) {
            account.accountNumber = value
        }

    var swiftDetails: SwiftDetailsEntity?
        get() = account.swiftDetails
        set(value) {
            account.swiftDetails = value
        }

    var sepaDetails: SepaDetailsEntity?
        get() = account.sepaDetails
        set(value) {
            account.sepaDetails = value
        }

    var stableCoinDetails: StableCoinDetailsEntity?
        get() = account.stableCoinDetails
        set(value) {
            account.stableCoinDetails = value
        }

    var expiryDate: DateTime?
        get() = account.expiryDate
        set(value) {
            account.expiryDate = value
        }

    var actions: FiatAccountActionsEntity
        get() = account.actions
        set(value) {
            account.actions = value
        }

    var beneficiary: String?
        get() = account.beneficiary
        set(value) {
            account.beneficiary = value
        }

    var exchangePrecision: Int
        get() = account.exchangePrecision
        set(value) {
            account.exchangePrecision = value
        }

}
