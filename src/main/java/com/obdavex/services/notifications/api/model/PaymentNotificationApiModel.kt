/*
 * Jackson fills an incoming-payment notification from its snake_case JSON fields. Every field here
 * is nullable and stays null when it is absent.
 */
package com.obdavex.services.notifications.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

/**
 * A payment into an account; the currency is the server's code.
 */
class PaymentNotificationApiModel : BaseUserNotificationWithStatusApiModel() {

    @JsonProperty("credit_account_id")
    var creditAccount: String? = null

    @JsonProperty("credit_amount")
    var creditAmount: BigDecimal? = null

    /**
     * debit_amount pairs with debit_currency below; the credit side has no currency field of its
     * own.
     */
    @JsonProperty("debit_amount")
    var debitAmount: BigDecimal? = null

    @JsonProperty("debit_currency")
    var debitCurrency: String? = null

    @JsonProperty("credit_transaction")
    var creditTransaction: AccountTransactionContainerApiModel? = null

    @JsonProperty("external_account_name")
    var externalAccountName: String? = null

    @JsonProperty("exchange_rate")
    var exchangeRate: BigDecimal? = null

    /**
     * BigDecimal keeps fee and discount exact, with no rounding on read.
     */
    @JsonProperty("fee")
    var fee: BigDecimal? = null

    @JsonProperty("discount")
    var discount: BigDecimal? = null
}
