/*
 * Joins a flat bonus account row with its balance relation and presents them as one object for the
 * mapper. Every property except balance reads and writes straight through to bonusAccount, so
 * setting one changes the wrapped row itself.
 */
package com.obdavex.storage.room.accounts.flatbonus

import com.obdavex.model.currency.Currency
import com.obdavex.storage.room.balance.BalanceEntity
import org.joda.time.DateTime

open class FullBonusAccountEntity(
    val bonusAccount: FlatBonusAccountEntity = FlatBonusAccountEntity(),

    private var balanceRelation: List<BalanceEntity> = emptyList()
) : BonusAccountEntity {

    /**
     * The id is forwarded as well, so this wrapper's Identifiable id is always the wrapped row's
     * id.
     */
    override var id: String
        get() = bonusAccount.id
        set(value) {
            bonusAccount.id = value
        }


    open var actions: BonusAccountActionsEntity
        get() = bonusAccount.actions
        set(value) {
            bonusAccount.actions = value
        }

    open var currency: Currency
        get() = bonusAccount.currency
        set(value) {
            bonusAccount.currency = value
        }

    open var created: DateTime?
        get() = bonusAccount.created
        set(value) {
            bonusAccount.created = value
        }

    open var exchangePrecision: Int
        get() = bonusAccount.exchangePrecision
        set(value) {
            bonusAccount.exchangePrecision = value
        }

    // The relation holds at most one balance.
    open var balance: BalanceEntity?
        get() = balanceRelation.getOrNull(0)
        set(value) {
            // A null value clears the relation, and a balance replaces it with a one-element list.
            // The getter returns null on an empty list and only the first element when several
            // were loaded. For example, a loaded list of three balances reads as its first
            // balance, and setting any value discards the other two.
            balanceRelation = value?.let { listOf(it) } ?: emptyList()
        }

}
