/*
 * Holds a card's stored fields as mutable properties, each with a default, so an instance can be
 * built with no arguments and filled in later. The id property satisfies Identifiable. Equals,
 * hashCode and toString are written by hand over all seventeen properties, which gives this plain
 * class the value semantics a data class would have while keeping every field a var.
 */
package com.obdavex.storage.room.card

import com.obdavex.utils.Identifiable
import com.obdavex.db.common.entity.CardBlockReason
import com.obdavex.db.common.entity.CardDeliveryType
import com.obdavex.db.common.entity.CardRiskReason
import com.obdavex.db.common.entity.DbCardStatus
import com.obdavex.db.common.entity.DbCardType
import com.obdavex.db.common.network.CardBrand
import org.joda.time.DateTime

class FlatCardEntity(
    /**
     * card id, used as the objects identifier
     */
    override var id: String = "",

    /**
     * currency code of the card
     */
    var currency: String? = null,

    /**
     * current card status
     */
    var status: DbCardStatus = DbCardStatus.UNKNOWN,

    /**
     * [status] applied before current status
     */
    var previousStatus: DbCardStatus = DbCardStatus.UNKNOWN,

    /**
     * status reason
     */
    var statusReason: CardBlockReason = CardBlockReason.NONE,

    /**
     * warning reason
     */
    var warning: CardRiskReason = CardRiskReason.NONE,

    /**
     * flag that determines if card status is pending
     */
    var isStatusPending: Boolean = false,

    /**
     * name of the cardholder
     */
    var cardHolderName: String? = null,

    /**
     * expiration month part of the card expiration date
     */
    var expMonth: Int? = null,

    /**
     * expiration year part of the card expiration date
     */
    var expYear: Int? = null,

    /**
     * type of the card
     */
    var type: DbCardType = DbCardType.UNKNOWN,

    /**
     * format of card
     */
    var format: CardDeliveryType = CardDeliveryType.UNKNOWN,

    /**
     * payment system used for card
     */
    var paymentSystem: CardBrand = CardBrand.UNKNOWN,

    /**
     * masked number of the card
     */
    var maskedPan: String? = null,

    /**
     * bin of card
     */
    var bin: String? = null,

    /**
     * creation date of the card record
     */
    var created: DateTime? = null,

    /**
     * card actions
     */
    var actions: CardActionsEntity? = null
) : Identifiable<String> {

    /**
     * Two cards are equal when they are the same object, or when every one of the seventeen
     * properties matches.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FlatCardEntity) return false

        // Nullable properties use Kotlin's ==, so two nulls count as equal; created and actions
        // rely on their own equals implementations.
        if (id != other.id) return false
        if (currency != other.currency) return false
        if (status != other.status) return false
        if (previousStatus != other.previousStatus) return false
        if (statusReason != other.statusReason) return false
        if (warning != other.warning) return false
        if (isStatusPending != other.isStatusPending) return false
        if (cardHolderName != other.cardHolderName) return false
        if (expMonth != other.expMonth) return false
        if (expYear != other.expYear) return false
        if (type != other.type) return false
        if (format != other.format) return false
        if (paymentSystem != other.paymentSystem) return false
        if (maskedPan != other.maskedPan) return false
        if (bin != other.bin) return false
        if (created != other.created) return false
        if (actions != other.actions) return false

        return true
    }

    /**
     * Folds each property in the same order as equals: the running value is multiplied by 31
     * before the next hash is added, and a null adds 0. For example, starting from id's hash h
     * with a null currency, the value after the second step is 31*h + 0.
     */
    override fun hashCode(): Int {
        // Every property is a var, so changing any of them after the card is placed in a
        // hash-based set or used as a map key changes this value, and the entry will no longer be
        // found.
        var result = id.hashCode()
        result = 31 * result + (currency?.hashCode() ?: 0)
        result = 31 * result + status.hashCode()
        result = 31 * result + previousStatus.hashCode()
        result = 31 * result + statusReason.hashCode()
        result = 31 * result + warning.hashCode()
        // The Boolean adds 1 for true and 0 for false rather than calling its hashCode.
        result = 31 * result + (if (isStatusPending) 1 else 0)
        result = 31 * result + (cardHolderName?.hashCode() ?: 0)
        result = 31 * result + (expMonth?.hashCode() ?: 0)
        result = 31 * result + (expYear?.hashCode() ?: 0)
        result = 31 * result + type.hashCode()
        result = 31 * result + format.hashCode()
        result = 31 * result + paymentSystem.hashCode()
        result = 31 * result + (maskedPan?.hashCode() ?: 0)
        result = 31 * result + (bin?.hashCode() ?: 0)
        result = 31 * result + (created?.hashCode() ?: 0)
        result = 31 * result + (actions?.hashCode() ?: 0)
        return result
    }

    /**
     * The output includes cardHolderName, maskedPan and bin, so it carries cardholder data
     * wherever the string is logged or shown.
     */
    override fun toString(): String {
        return "FlatCardEntity(id=$id, currency=$currency, status=$status, previousStatus=$previousStatus, statusReason=$statusReason, warning=$warning, isStatusPending=$isStatusPending, cardHolderName=$cardHolderName, expMonth=$expMonth, expYear=$expYear, type=$type, format=$format, paymentSystem=$paymentSystem, maskedPan=$maskedPan, bin=$bin, created=$created, actions=$actions)"
    }
}
