/*
 * Adds a transaction status, JSON key status, to the shared notification fields and stays open for
 * subclasses such as the card request model; the status defaults to
 * TransactionStatusApiModel.UNKNOWN.
 */
package com.obdavex.services.notifications.api.model

import com.fasterxml.jackson.annotation.JsonProperty

open class BaseUserNotificationWithStatusApiModel : BaseUserNotificationApiModel() {

    @JsonProperty("status")
    var status: TransactionStatusApiModel = TransactionStatusApiModel.UNKNOWN

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BaseUserNotificationWithStatusApiModel) return false
        if (!super.equals(other)) return false

        if (status != other.status) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // status is non-null, so its hash is used directly without a null fallback.
        result = 31 * result + status.hashCode()
        return result
    }

    override fun toString(): String {
        return "BaseUserNotificationWithStatusApiModel(status=$status, ${super.toString()})"
    }

}
