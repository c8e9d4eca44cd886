/*
 * Combines a flat crypto account and a balance relation list into one account entity. Each account
 * property reads and writes the wrapped account, so changes made here change that same object,
 * while the balance is exposed as one optional value over the list.
 */
package com.obdavex.storage.room.accounts.dao

import com.obdavex.storage.room.balance.BalanceEntity
import org.joda.time.DateTime

open class FullCryptoAccountEntity(
    val account: FlatCryptoAccountEntity = FlatCryptoAccountEntity(),
    private var balanceRelation: List<BalanceEntity> = emptyList()
) : AccountEntity {

    // The balance is kept as a relation list holding at most one entry.
    open var balance: BalanceEntity?
        get() {
            // Returns null on an empty list; entries after the first are ignored.
            return balanceRelation.getOrNull(0)
        }
        set(value) {
            // Null clears the relation; a value replaces the whole list with one entry.
            balanceRelation = if (value != null) {
                listOf(value)
            } else {
                emptyList()
            }
        }

    /**
     * The id lives only in the wrapped account, so both always agree.
     */
    override var id: String
        get() = account.id
        set(value) {
            account.id = value
        }

    open var currency: String?
        get() = account.currency
        set(value) {
            account.currency = value
        }

    open var created: DateTime?
        get() = account.created
        set(value) {
            account.created = value
        }

    open var address: CryptoAddressEntity?
        get() = account.address
        set(value) {
            account.address = value
        }

    open var altAddress: CryptoAddressEntity?
        get() = account.altAddress
        set(value) {
            account.altAddress = value
        }

    open var actions: CryptoAccountActionsEntity
        get() = account.actions
        set(value) {
            account.actions = value
        }

    open var exchangePrecision: Int
        get() = account.exchangePrecision
        set(value) {
            account.exchangePrecision = value
        }
}
