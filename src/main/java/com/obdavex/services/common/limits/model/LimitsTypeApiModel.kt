/*
 * Maps limit-type strings in JSON to enum constants: JsonValue writes typeName, and the
 * JsonCreator factory reads it back. Any string that matches no constant becomes UNKNOWN instead
 * of causing a deserialization error.
 */
package com.obdavex.services.common.limits.model

import com.fasterxml.jackson.annotation.JsonValue
import com.fasterxml.jackson.annotation.JsonCreator

enum class LimitsTypeApiModel(@field:JsonValue val typeName: String) {

    ORDER_CARD("CheckoutOrderCardPayment"),

    TOP_UP_CONFIRMED("CheckoutTopupPayment"),

    TOP_UP_UNCONFIRMED("CheckoutUnconfirmedTopup"),

    SEPA("BankTransferOutSepa"),

    SWIFT("BankTransferOutSwift"),

    FASTER_PAYMENTS("BankTransferOutFasterPayments"),

    UNKNOWN("Unknown");

    companion object Creator {

        @JsonCreator
        @JvmStatic
        fun fromName(name: String): LimitsTypeApiModel {
            values()
            .forEach {
                // Case is ignored, so "checkouttopuppayment" yields TOP_UP_CONFIRMED.
                if (it.typeName.equals(name, true)) return it
            }
            return UNKNOWN
        }
    }
}
