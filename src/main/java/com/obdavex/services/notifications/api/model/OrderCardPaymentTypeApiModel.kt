/*
 * Jackson writes each payment type as its serverName and reads it back through parseType.
 */
package com.obdavex.services.notifications.api.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue

/**
 * How a card order was paid; unknown names read as UNKNOWN.
 */
enum class OrderCardPaymentTypeApiModel(@field:JsonValue val serverName: String) {
    OBDAVEX("Obdavex"),
    CHECKOUT("Checkout"),
    UNKNOWN("Unknown");

    companion object {

        /**
         * JvmStatic gives Jackson a static method to use as the creator.
         */
        @JvmStatic
        @JsonCreator
        fun parseType(name: String): OrderCardPaymentTypeApiModel {
            return values().find {
                // The match ignores case, so "checkout" gives CHECKOUT, and no match falls back to
                // UNKNOWN.
                it.serverName.equals(name, true)
            } ?: UNKNOWN
        }

    }
}
