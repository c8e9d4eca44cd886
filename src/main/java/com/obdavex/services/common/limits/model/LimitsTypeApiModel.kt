package com.obdavex.services.common.limits.model

import c.g.a.a.H
import c.g.a.a.j_2

enum class LimitsTypeApiModel(@field:H val typeName: String) {

    ORDER_CARD("CheckoutOrderCardPayment"),

    TOP_UP_CONFIRMED("CheckoutTopupPayment"),

    TOP_UP_UNCONFIRMED("CheckoutUnconfirmedTopup"),

    SEPA("BankTransferOutSepa"),

    SWIFT("BankTransferOutSwift"),

    FASTER_PAYMENTS("BankTransferOutFasterPayments"),

    UNKNOWN("Unknown");

    companion object Creator {

        /**
         * Lookup ignores case. Any name that matches no entry gives UNKNOWN instead of throwing.
         */
        @j_2
        @JvmStatic
        fun fromName(name: String): LimitsTypeApiModel {
            values()
            .forEach {
                // Scans in declaration order and returns the first match.
                if (it.typeName.equals(name, true)) return it
            }
            return UNKNOWN
        }
    }
}
