/*
 * Adds an account status reason, JSON key reason, to the fiat account notification fields,
 * defaulting to AccountStatusReasonApiModel.NONE when the key is absent.
 */
package com.obdavex.services.notifications.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.obdavex.services.accounts.api.model.AccountStatusReasonApiModel

class BaseFiatAccountNotificationWithReasonApiModel : BaseFiatAccountNotificationApiModel() {

    @JsonProperty("reason")
    var reason: AccountStatusReasonApiModel = AccountStatusReasonApiModel.NONE

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BaseFiatAccountNotificationWithReasonApiModel) return false
        // The account and base checks run first, so a differing accountId or id fails before
        // reason is compared.
        if (!super.equals(other)) return false

        if (reason != other.reason) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + reason.hashCode()
        return result
    }

    override fun toString(): String {
        return "BaseFiatAccountNotificationWithReasonApiModel(reason=$reason, ${super.toString()})"
    }
}
