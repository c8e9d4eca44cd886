/*
 * Holds the JSON fields of a currency exchange notification on top of the status-bearing base
 * notification. The debit and credit sides each carry an account id, an amount and a nested
 * transaction, alongside a fee, the applied rate, the market rate and a discount. Every property
 * is nullable and starts as null, so any key missing from the payload leaves its property null.
 * equals, hashCode and toString each fold in the superclass's version, so base fields take part in
 * comparison, hashing and logging.
 */
package com.obdavex.services.notifications.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

/**
 * Left open, and equals checks with is rather than exact class, so a subclass instance can equal a
 * base instance when all compared fields match.
 */
open class ExchangeNotificationApiModel : BaseUserNotificationWithStatusApiModel() {
    /**
     * The private setters keep every property read-only to code outside this class.
     */
    @JsonProperty("credit_account_id")
    var creditAccount: String? = null
        private set

    @JsonProperty("credit_amount")
    var creditAmount: BigDecimal? = null
        private set

    @JsonProperty("credit_transaction")
    var creditTransaction: AccountTransactionContainerApiModel? = null
        private set

    @JsonProperty("fee")
    var fee: BigDecimal? = null
        private set

    @JsonProperty("debit_account_id")
    var debitAccount: String? = null
        private set

    @JsonProperty("debit_amount")
    var debitAmount: BigDecimal? = null
        private set

    @JsonProperty("debit_transaction")
    var debitTransaction: AccountTransactionContainerApiModel? = null
        private set

    @JsonProperty("exchange_rate")
    var exchangeRate: BigDecimal? = null
        private set

    /**
     * Read from the JSON key market_price but exposed as marketRate.
     */
    @JsonProperty("market_price")
    var marketRate: BigDecimal? = null
        private set

    @JsonProperty("discount")
    var discount: BigDecimal? = null
        private set

    /**
     * Checks identity, then type, then base-class fields, then each own field. BigDecimal equality
     * also compares scale, so amounts 1.0 and 1.00 make two models unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExchangeNotificationApiModel) return false
        if (!super.equals(other)) return false

        if (creditAccount != other.creditAccount) return false
        if (creditAmount != other.creditAmount) return false
        if (creditTransaction != other.creditTransaction) return false
        if (fee != other.fee) return false
        if (debitAccount != other.debitAccount) return false
        if (debitAmount != other.debitAmount) return false
        if (debitTransaction != other.debitTransaction) return false
        if (exchangeRate != other.exchangeRate) return false
        if (marketRate != other.marketRate) return false
        if (discount != other.discount) return false
        return true
    }

    /**
     * Folds each field into the base hash as result = 31 * result + fieldHash, with null counting
     * as 0. For example, a base hash of 1 and a null creditAccount give 31 after the first step.
     * Any field added to equals must also be added here so that equal models keep equal hashes.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (creditAccount?.hashCode() ?: 0)
        result = 31 * result + (creditAmount?.hashCode() ?: 0)
        result = 31 * result + (creditTransaction?.hashCode() ?: 0)
        result = 31 * result + (fee?.hashCode() ?: 0)
        result = 31 * result + (debitAccount?.hashCode() ?: 0)
        result = 31 * result + (debitAmount?.hashCode() ?: 0)
        result = 31 * result + (debitTransaction?.hashCode() ?: 0)
        result = 31 * result + (exchangeRate?.hashCode() ?: 0)
        result = 31 * result + (marketRate?.hashCode() ?: 0)
        result = 31 * result + (discount?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists the own fields first and puts the base class's text just before the closing
     * parenthesis.
     */
    override fun toString(): String {
        return "ExchangeNotificationApiModel(" +
                "creditAccount=$creditAccount," +
                "creditAmount=$creditAmount," +
                "creditTransaction=$creditTransaction," +
                "fee=$fee," +
                "debitAccount=$debitAccount," +
                "debitAmount=$debitAmount," +
                "debitTransaction=$debitTransaction," +
                "exchangeRate=$exchangeRate," +
                "marketRate=$marketRate," +
                "discount=$discount," +
                super.toString() + ")"
    }
}
