/*
 * Maps fiat transaction kind strings from the server to constants. The JSON form is serverName,
 * and parsing falls back to UNKNOWN.
 */
package com.obdavex.services.notifications.api.model

import com.fasterxml.jackson.annotation.JsonValue
import com.fasterxml.jackson.annotation.JsonCreator
import kotlin.jvm.JvmStatic
import kotlin.text.equals

/**
 * Each constant serialises as its serverName through JsonValue. For example, SEPA_IN is written as
 * SepaIn.
 */
enum class FiatAccountTransactionTypeApiModel(@field:JsonValue val serverName: String) {
    OBDAVEX_FEE("ObdavexFee"),
    FEE("Fee"),
    LOAD("Load"),
    UNLOAD("Unload"),
    EXCHANGE("Exchange"),
    REFUND("Refund"),
    ORDER_CARD("OrderCard"),
    PAYMENT("Payment"),
    BANK_TRANSFER("BankTransfer"),
    FASTER_PAYMENTS_OUT("FasterPaymentsOut"),
    FASTER_PAYMENTS_IN("FasterPaymentsIn"),
    SWIFT_OUT("SwiftOut"),
    SWIFT_IN("SwiftIn"),
    SEPA_OUT("SepaOut"),
    SEPA_IN("SepaIn"),
    CARD_ACCOUNT_UNLOAD("CardAccountUnload"),
    CARD_ACCOUNT_LOAD("CardAccountLoad"),
    VIRTUAL_ACCOUNT_UNLOAD("VirtualAccountUnload"),
    VIRTUAL_ACCOUNT_LOAD("VirtualAccountLoad"),
    UNKNOWN("Unknown");

    companion object {
        /**
         * Runs a case-insensitive linear search over all twenty values. "sepain" gives SEPA_IN,
         * while an unlisted string such as "Transfer" gives UNKNOWN, so new server types never
         * break parsing.
         */
        @JvmStatic
        @JsonCreator
        fun parseType(name: String) = values().find { it.serverName.equals(name, true) } ?: UNKNOWN
    }
}
