/*
 * Carries a fiat funds notification: the transaction it concerns plus a fee and a discount, on top
 * of the base user notification fields. Each value starts as null and has a private setter.
 * equals, hashCode and toString extend the base versions with these three fields.
 */
package com.obdavex.services.notifications.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

class FiatFundsNotificationApiModel : BaseUserNotificationApiModel() {
    @JsonProperty("transaction")
    var transaction: FiatAccountTransactionApiModel? = null
        private set

    @JsonProperty("fee")
    var fee: BigDecimal? = null
        private set

    @JsonProperty("discount")
    var discount: BigDecimal? = null
        private set

    /**
     * Base fields are compared first, then the transaction, whose own equals compares its fields
     * in turn.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FiatFundsNotificationApiModel) return false
        if (!super.equals(other)) return false

        if (transaction != other.transaction) return false
        if (fee != other.fee) return false
        if (discount != other.discount) return false
        return true
    }

    /**
     * With a base hash h and all three fields null, the result is h times 29791, because each of
     * the three steps multiplies by 31.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (transaction?.hashCode() ?: 0)
        result = 31 * result + (fee?.hashCode() ?: 0)
        result = 31 * result + (discount?.hashCode() ?: 0)
        return result
    }

    /**
     * Unlike the transaction model's text, the fields here are separated by commas with no spaces.
     */
    override fun toString(): String {
        return "FiatFundsNotificationApiModel" +
                "(transaction=$transaction," +
                "fee=$fee," +
                "discount=$discount," +
                "${super.toString()})"
    }
}
