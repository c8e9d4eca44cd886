/*
 * Jackson fills a card-order notification from its snake_case JSON fields, on top of the shared
 * status fields. Fields missing from the JSON keep their defaults.
 */
package com.obdavex.services.notifications.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal
import com.obdavex.services.accounts.api.model.CardFormatApiModel

/**
 * A card order and its payment; currencies are the server's codes.
 */
class OrderCardNotificationApiModel : BaseUserNotificationWithStatusApiModel() {

    @JsonProperty("debit_account_id")
    var debitAccount: String? = null

    @JsonProperty("debit_amount")
    var debitAmount: BigDecimal? = null

    @JsonProperty("debit_currency")
    var debitCurrency: String? = null

    @JsonProperty("debit_transaction")
    var debitTransaction: AccountTransactionContainerApiModel? = null

    @JsonProperty("card_currency")
    var cardCurrency: String? = null

    /**
     * An absent card_format or payment_type keeps UNKNOWN, so neither field is read as null.
     */
    @JsonProperty("card_format")
    var cardFormat: CardFormatApiModel = CardFormatApiModel.UNKNOWN

    @JsonProperty("payment_type")
    var paymentType: OrderCardPaymentTypeApiModel = OrderCardPaymentTypeApiModel.UNKNOWN

    /**
     * Stays null unless the JSON carries external_btc_address.
     */
    @JsonProperty("external_btc_address")
    var externalBtcAddress: String? = null
}
