/*
 * Describes one fiat account transaction: its currency, kind, processing status, an optional card
 * transaction, destination bank details and a fee, on top of the fields from
 * AccountTransactionApiModel. Every constructor parameter has a default, so Kotlin also generates
 * a no-argument constructor and the object can be filled field by field. The type and status enums
 * fall back to UNKNOWN for unrecognised server strings, and equals, hashCode and toString each
 * combine these fields with the base class's versions.
 */
package com.obdavex.services.notifications.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

class FiatAccountTransactionApiModel(
    @field:JsonProperty("currency")
    var currency: String? = null,

    @field:JsonProperty("type")
    var type: FiatAccountTransactionTypeApiModel = FiatAccountTransactionTypeApiModel.UNKNOWN,

    @field:JsonProperty("status")
    var status: FiatAccountTransactionStatusApiModel? = FiatAccountTransactionStatusApiModel.UNKNOWN,

    @field:JsonProperty("card_transaction")
    var cardTransaction: CardTransactionApiModel? = null,

    @field:JsonProperty("destination_name")
    var destinationName: String? = null,

    @field:JsonProperty("destination_sort_code")
    var destinationSortCode: String? = null,

    @field:JsonProperty("destination_account_number")
    var destinationAccountNumber: String? = null,

    @field:JsonProperty("destination_iban")
    var destinationIban: String? = null,

    @field:JsonProperty("fee")
    var fee: BigDecimal? = null
) : AccountTransactionApiModel() {

    /**
     * Follows the same order as the other models: identity, then type check, then base fields,
     * then each own field. Enum fields compare by constant.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FiatAccountTransactionApiModel) return false
        if (!super.equals(other)) return false

        if (currency != other.currency) return false
        if (type != other.type) return false
        if (status != other.status) return false
        if (cardTransaction != other.cardTransaction) return false
        if (destinationName != other.destinationName) return false
        if (destinationSortCode != other.destinationSortCode) return false
        if (destinationAccountNumber != other.destinationAccountNumber) return false
        if (destinationIban != other.destinationIban) return false
        if (fee != other.fee) return false
        return true
    }

    /**
     * type is hashed without a null check because it cannot be null, while each nullable field
     * adds 0 when it is null.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (currency?.hashCode() ?: 0)
        result = 31 * result + type.hashCode()
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (cardTransaction?.hashCode() ?: 0)
        result = 31 * result + (destinationName?.hashCode() ?: 0)
        result = 31 * result + (destinationSortCode?.hashCode() ?: 0)
        result = 31 * result + (destinationAccountNumber?.hashCode() ?: 0)
        result = 31 * result + (destinationIban?.hashCode() ?: 0)
        result = 31 * result + (fee?.hashCode() ?: 0)
        return result
    }

    /**
     * The base class's text is embedded last, inside the parentheses.
     */
    override fun toString(): String {
        return "FiatAccountTransactionApiModel" +
                "(currency=$currency, " +
                "type=$type, " +
                "status=$status, " +
                "cardTransaction=$cardTransaction, " +
                "destinationName=$destinationName, " +
                "destinationSortCode=$destinationSortCode, " +
                "destinationAccountNumber=$destinationAccountNumber, " +
                "destinationIban=$destinationIban, " +
                "fee=$fee, " +
                "${super.toString()})"
    }
}
