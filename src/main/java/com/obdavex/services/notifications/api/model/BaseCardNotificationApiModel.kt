/*
 * Adds a card id, mapped to the JSON key card_id and empty by default, to the inherited
 * notification fields; equals, hashCode and toString each start from the parent's result and then
 * add cardId.
 */
package com.obdavex.services.notifications.api.model

import com.fasterxml.jackson.annotation.JsonProperty

open class BaseCardNotificationApiModel : BaseUserNotificationApiModel() {

    @JsonProperty("card_id")
    var cardId: String = ""

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BaseCardNotificationApiModel) return false
        // All inherited fields must match before cardId is compared.
        if (!super.equals(other)) return false

        if (cardId != other.cardId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + cardId.hashCode()
        return result
    }

    override fun toString(): String {
        return "BaseCardNotificationApiModel(cardId='$cardId', ${super.toString()})"
    }
}
