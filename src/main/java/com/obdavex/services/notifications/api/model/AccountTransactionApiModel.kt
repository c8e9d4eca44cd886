/*
 * Holds the fields of an account transaction, bound to snake_case JSON keys by Jackson, with
 * equals, hashCode and toString built from all seven of them. The class is open, so subclasses can
 * add fields and are still accepted by this equals.
 */
package com.obdavex.services.notifications.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import org.joda.time.DateTime
import java.math.BigDecimal

open class AccountTransactionApiModel{

    @JsonProperty("id") var id: String = ""

    @JsonProperty("account_id") var accountId: String = ""

    @JsonProperty("date") var date: DateTime? = null

    @JsonProperty("amount") var amount: BigDecimal? = null

    @JsonProperty("balance") var balance: BigDecimal? = null

    /**
     * The JSON key description maps to the property details.
     */
    @JsonProperty("description") var details: String? = null

    /**
     * Defaults to UNKNOWN so the property has a value when the JSON key is absent.
     */
    @JsonProperty("debit_credit") var debitCredit: DebitCreditTypeApiModel = DebitCreditTypeApiModel.UNKNOWN


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The is check accepts any subclass, so a subclass instance equal on these seven fields
        // compares equal from this side.
        if (other !is AccountTransactionApiModel) return false

        if (id != other.id) return false
        if (accountId != other.accountId) return false
        if (date != other.date) return false
        // BigDecimal equality includes scale: an amount of 1.0 and one of 1.00 are not equal, and
        // their hashCodes differ as well.
        if (amount != other.amount) return false
        if (balance != other.balance) return false
        if (details != other.details) return false
        return debitCredit == other.debitCredit
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + accountId.hashCode()
        // Null nullable fields contribute 0 to the hash, matching equals, which treats two nulls
        // as equal.
        result = 31 * result + (date?.hashCode() ?: 0)
        result = 31 * result + (amount?.hashCode() ?: 0)
        result = 31 * result + (balance?.hashCode() ?: 0)
        result = 31 * result + (details?.hashCode() ?: 0)
        result = 31 * result + debitCredit.hashCode()
        return result
    }

    override fun toString(): String {
        return "AccountTransactionApiModel(id='$id', accountId='$accountId', date=$date, amount=$amount, balance=$balance, details=$details, debitCredit=$debitCredit)"
    }
}
