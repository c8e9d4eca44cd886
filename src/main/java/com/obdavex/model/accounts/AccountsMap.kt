/*
 * Indexes a set of accounts and a set of cards for lookup by id, and can travel through a Parcel.
 * The init block fills three hash maps from the two sets, so lookups need no scan. Cards nested
 * inside accounts feed the card-to-accounts index, while the separate card set feeds only the
 * card-by-id index. Parcelling writes just the two sets, and the creator rebuilds the maps by
 * calling the constructor again.
 */
package com.obdavex.model.accounts

import android.os.Parcel
import android.os.Parcelable
import com.obdavex.model.currency.Currency
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashSet

@Suppress("PrivatePropertyName")
data class AccountsMap @JvmOverloads constructor(
    private val accounts: Set<Account> = setOf(),
    private val cards: Set<Card> = setOf()
) : Parcelable {
    /**
     * Declared in the body, so the data-class equals, hashCode and toString ignore these maps, and
     * copy rebuilds them through init.
     */
    @Transient private val accountsByCardId: MutableMap<String, MutableList<Account>> = HashMap()
    @Transient private val accountsById: MutableMap<String, Account> = HashMap()
    @Transient private val cardsById: MutableMap<String, Card> = HashMap()

    init {
        // An account whose id repeats an earlier one replaces it in accountsById, but both stay in
        // accountsByCardId lists.
        accounts.forEach { account ->
            accountsById.put(account.id, account)
            account.cards.forEach { card ->
                accountsByCardId.getOrPut(card.id) { ArrayList() }.add(account)
            }
        }
        // If two cards share an id, the one iterated last wins.
        cards.forEach { card ->
            cardsById[card.id] = card
        }
    }

    /**
     * Every key comes from a non-null id, so a null accountId finds nothing.
     */
    fun getAccountById(accountId: String?): Account? {
        return accountsById[accountId]
    }

    fun getAccountCurrency(accountId: String?): Currency? {
        return getAccountById(accountId)?.currency
    }

    /**
     * Goes through getAccountByCardId, so a card shared by several accounts yields a null
     * currency.
     */
    fun getCardCurrency(cardId: String?): Currency? {
        return getAccountByCardId(cardId)?.currency
    }

    /**
     * Returns an empty list rather than null for an unknown card id.
     */
    fun getAccountsByCardId(cardId: String?): List<Account> {
        return accountsByCardId[cardId] ?: emptyList()
    }

    fun getCardById(cardId: String?): Card? {
        return cardsById[cardId]
    }

    fun getAccountByCardId(cardId: String?): Account? {
        val list = accountsByCardId[cardId]
        // Only a card linked to exactly one account yields it; for example, a card in two accounts
        // returns null, as does an unknown card id.
        return if (list != null && list.size == 1)
            list[0]
        else
            null
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each set is written as its size followed by its items, which is the layout the creator
        // reads back.
        dest.writeInt(accounts.size)
        accounts.forEach {
            dest.writeParcelable(it, flags)
        }
        dest.writeInt(cards.size)
        // Cards are written with their own writeToParcel and no class name, so the creator must
        // read them with Card.CREATOR, not readParcelable.
        cards.forEach {
            it.writeToParcel(dest, 0)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<AccountsMap?> = object : Parcelable.Creator<AccountsMap?> {
            override fun createFromParcel(source: Parcel): AccountsMap {
                val accountsCount = source.readInt()
                // LinkedHashSet keeps the order in which items were read, so a round trip
                // preserves the written iteration order.
                val accounts = LinkedHashSet<Account>(accountsCount)
                // The range is empty when the count is zero, leaving the set empty.
                for (i in 0..accountsCount - 1) {
                    // readParcelable reads the class name that writeParcelable stored and uses
                    // this class loader to find the concrete account class.
                    val account = source.readParcelable<Account>(AccountsMap::class.java.classLoader)
                    accounts.add(account)
                }

                val cardsCount = source.readInt()
                val cards = LinkedHashSet<Card>(cardsCount)
                for (i in 0..cardsCount - 1) {
                    cards.add(Card.CREATOR.createFromParcel(source))
                }

                return AccountsMap(accounts, cards)
            }

            override fun newArray(size: Int): Array<AccountsMap?> {
                return arrayOfNulls(size)
            }
        }
    }
}
