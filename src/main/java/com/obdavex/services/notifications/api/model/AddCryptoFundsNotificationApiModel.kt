/*
 * Notification model for a crypto funds credit, adding the credited amount, account id and
 * transaction to the status-bearing base model. Equality and hashing cover the base class's fields
 * through super and then the three local ones.
 */
package com.obdavex.services.notifications.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

class AddCryptoFundsNotificationApiModel : BaseUserNotificationWithStatusApiModel() {

    @JsonProperty("credit_amount") var creditAmount: BigDecimal? = null

    @JsonProperty("credit_transaction") var creditTransaction: CryptoAccountTransactionApiModel? = null

    /**
     * JSON key credit_account_id maps to creditAccount, which is empty when the key is absent.
     */
    @JsonProperty("credit_account_id") var creditAccount: String = ""


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddCryptoFundsNotificationApiModel) return false
        // super.equals settles the inherited fields before the three local ones are compared.
        if (!super.equals(other)) return false

        if (creditAccount != other.creditAccount) return false
        if (creditAmount != other.creditAmount) return false
        return creditTransaction == other.creditTransaction
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // The hash starts from super.hashCode and folds in the local fields with factor 31; null
        // fields contribute 0.
        result = 31 * result + creditAccount.hashCode()
        result = 31 * result + (creditAmount?.hashCode() ?: 0)
        result = 31 * result + (creditTransaction?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AddCryptoFundsNotificationApiModel(creditAccount='$creditAccount', creditAmount=$creditAmount, creditTransaction=$creditTransaction, ${super.toString()})"
    }
}
