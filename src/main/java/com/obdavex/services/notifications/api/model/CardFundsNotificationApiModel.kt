/*
 * A card funds notification carrying a card transaction and a bonus transaction, under JSON keys
 * transaction and cashback; each is null when its key is absent.
 */
package com.obdavex.services.notifications.api.model

import com.fasterxml.jackson.annotation.JsonProperty

class CardFundsNotificationApiModel : BaseUserNotificationApiModel() {

    @JsonProperty("transaction")
    var transaction: CardTransactionApiModel? = null

    @JsonProperty("cashback")
    var bonusTransaction: BonusAccountTransactionApiModel? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CardFundsNotificationApiModel) return false
        if (!super.equals(other)) return false

        if (transaction != other.transaction) return false
        // Each nested model is compared with its own equals; for the bonus transaction that covers
        // all its fields and its parent's.
        if (bonusTransaction != other.bonusTransaction) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // A null transaction contributes 0, consistent with equals.
        result = 31 * result + (transaction?.hashCode() ?: 0)
        result = 31 * result + (bonusTransaction?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CardFundsNotificationApiModel(transaction=$transaction,bonusTransaction=$bonusTransaction,${super.toString()})"
    }
}
