/*
 * Adds a nullable reason string to the base user notification and includes it in toString, equals
 * and hashCode.
 */
package com.obdavex.services.notifications.api.model

import com.fasterxml.jackson.annotation.JsonProperty

class KycVerificationRejectedNotificationApiModel : BaseUserNotificationApiModel() {

    @JsonProperty("reason")
    var reason: String? = null
        private set

    override fun toString(): String {
        return "KycVerificationRejectedNotificationApiModel" +
                "(reason=$reason," +
                "${super.toString()})"
    }

    /**
     * Two instances are equal only when their base fields match and their reasons are equal. Two
     * null reasons count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KycVerificationRejectedNotificationApiModel) return false
        if (!super.equals(other)) return false

        if (reason != other.reason) return false

        return true
    }

    /**
     * A null reason contributes 0, so the result is then 31 times the base hash.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (reason?.hashCode() ?: 0)
        return result
    }

}
