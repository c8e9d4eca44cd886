/*
 * A card request notification with a status, adding a card format and currency; format defaults to
 * CardFormatApiModel.UNKNOWN and currency to null.
 */
package com.obdavex.services.notifications.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.obdavex.services.accounts.api.model.CardFormatApiModel

class CardRequestedNotificationApiModel : BaseUserNotificationWithStatusApiModel() {

    @JsonProperty("format")
    var format: CardFormatApiModel = CardFormatApiModel.UNKNOWN

    @JsonProperty("currency")
    var currency: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CardRequestedNotificationApiModel) return false
        // Status and base fields are checked first; currency and format only after those match.
        if (!super.equals(other)) return false

        if (currency != other.currency) return false
        if (format != other.format) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (currency?.hashCode() ?: 0)
        // Hashing follows the order equals compares fields, currency before format.
        result = 31 * result + format.hashCode()
        return result
    }

    override fun toString(): String {
        return "CardRequestedNotificationApiModel(currency=$currency,format=$format,${super.toString()})"
    }
}
