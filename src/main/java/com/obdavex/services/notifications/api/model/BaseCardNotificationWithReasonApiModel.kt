/*
 * Adds a card status reason, JSON key reason, on top of the card notification fields; it defaults
 * to CardStatusReasonApiModel.NONE, so a payload without the key still gives a non-null reason.
 */
package com.obdavex.services.notifications.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.obdavex.services.accounts.api.model.CardStatusReasonApiModel

class BaseCardNotificationWithReasonApiModel : BaseCardNotificationApiModel() {

    @JsonProperty("reason")
    var reason: CardStatusReasonApiModel = CardStatusReasonApiModel.NONE

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BaseCardNotificationWithReasonApiModel) return false
        if (!super.equals(other)) return false

        // Reached only after the parent chain has matched cardId and the shared notification
        // fields.
        if (reason != other.reason) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + reason.hashCode()
        return result
    }

    override fun toString(): String {
        return "BaseCardNotificationWithReasonApiModel(reason=$reason, ${super.toString()})"
    }
}
