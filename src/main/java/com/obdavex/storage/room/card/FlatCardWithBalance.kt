/*
 * Wraps a FlatCardEntity together with the balances related to it and exposes the card's fields as
 * pass-through properties. Reading or writing one of those properties reads or writes the wrapped
 * card directly, and the wrapper keeps no copy. Only the first related balance is surfaced as
 * balance, and assigning balance replaces the whole list. The wrapped card's id is the
 * Identifiable key, and it is the value CardWithBalanceDao copies into the balance's cardId before
 * saving.
 */
package com.obdavex.storage.room.card

import com.obdavex.utils.Identifiable
import com.obdavex.db.common.entity.CardBlockReason
import com.obdavex.db.common.entity.CardDeliveryType
import com.obdavex.db.common.entity.CardRiskReason
import com.obdavex.db.common.entity.DbCardStatus
import com.obdavex.db.common.entity.DbCardType
import com.obdavex.db.common.network.CardBrand
import com.obdavex.storage.room.balance.BalanceEntity
import org.joda.time.DateTime

/**
 * @param balanceRelation balance object relation of card
 */
open class FlatCardWithBalance(val card: FlatCardEntity = FlatCardEntity(),
                               balanceRelation: List<BalanceEntity> = emptyList()) : Identifiable<String> {

    /**
     * The init block assigns this during construction, so it is always set before any balance
     * getter or setter can run.
     */
    private lateinit var balanceRelation: List<BalanceEntity>

    init {
        this.balanceRelation = balanceRelation
    }

    /**
     * Balance with currency of card
     */
    var balance: BalanceEntity?
        get() {
            // Returns the first related balance, or null when the list is empty; any later entries
            // are ignored. For example, a relation of [A, B] yields A.
            return balanceRelation.getOrNull(0)
        }
        set(value) {
            // A null clears the relation to an empty list, and a non-null value becomes a
            // one-element list, so any other balances held before are dropped.
            balanceRelation = value?.let { listOf(value) } ?: emptyList()
        }

    var actions: CardActionsEntity?
        get() = card.actions
        set(value) {
            // This and the accessors below keep no state of their own, so a change made through
            // this wrapper is seen by anyone holding card, and the reverse.
            card.actions = value
        }

    /**
     * date-time of card creation
     */
    var created: DateTime?
        get() = card.created
        set(value) {
            card.created = value
        }
    /**
     * expiration month
     */
    var expMonth: Int?
        get() = card.expMonth
        set(value) {
            card.expMonth = value
        }
    /**
     * Bank Identification Number
     */
    var bin: String?
        get() = card.bin
        set(value) {
            card.bin = value
        }
    /**
     * card format
     */
    var format: CardDeliveryType
        get() = card.format
        set(value) {
            card.format = value
        }
    /**
     * card status
     */
    var status: DbCardStatus
        get() = card.status
        set(value) {
            card.status = value
        }
    /**
     * status reason
     */
    var statusReason: CardBlockReason
        get() = card.statusReason
        set(value) {
            card.statusReason = value
        }
    /**
     * Flag that determines if card status is pending
     */
    var statusPending: Boolean
        get() = card.isStatusPending
        set(value) {
            // This property is named statusPending here but reads and writes card.isStatusPending.
            card.isStatusPending = value
        }
    /**
     * card type
     */
    var type: DbCardType
        get() = card.type
        set(value) {
            card.type = value
        }
    /**
     * payment system used for card
     */
    var paymentSystem: CardBrand
        get() = card.paymentSystem
        set(value) {
            card.paymentSystem = value
        }
    /**
     * risk warning reason
     */
    var warning: CardRiskReason
        get() = card.warning
        set(value) {
            card.warning = value
        }
    /**
     * Cardholder name
     */
    var cardHolderName: String?
        get() = card.cardHolderName
        set(value) {
            card.cardHolderName = value
        }
    /**
     * currency code of the card
     */
    var currency: String?
        get() = card.currency
        set(value) {
            card.currency = value
        }
    /**
     * Unique identifier of card
     */
    override var id: String
        get() = card.id
        set(value) {
            // Changing id changes card.id, and a later saveCard then writes this new value into
            // the attached balance's cardId.
            card.id = value
        }
    /**
     * Masked PAN
     */
    var maskedPan: String?
        get() = card.maskedPan
        set(value) {
            card.maskedPan = value
        }
    /**
     * expiration year
     */
    var expYear: Int?
        get() = card.expYear
        set(value) {
            card.expYear = value
        }
    /**
     * previous status of card
     */
    var previousStatus: DbCardStatus
        get() = card.previousStatus
        set(value) {
            card.previousStatus = value
        }
}
