/*
 * Maps merchant category strings to constants. Jackson writes serverName, and it reads through
 * parseCategory, which ignores case: "groceries" gives GROCERIES, while any string with no match
 * gives UNKNOWN.
 */
package com.obdavex.services.notifications.api.model

import com.fasterxml.jackson.annotation.JsonValue
import com.fasterxml.jackson.annotation.JsonCreator

enum class MerchantCategoryApiModel(@field:JsonValue val serverName: String) {
    GENERAL("General"),
    FEE("Fee"),
    TRANSPORT("Transport"),
    GROCERIES("Groceries"),
    EATING_OUT("EatingOut"),
    CASH("Cash"),
    BILLS("Bills"),
    ENTERTAINMENT("Entertainment"),
    SHOPPING("Shopping"),
    HOLIDAYS("Holidays"),
    EXPENSES("Expenses"),
    UNKNOWN("Unknown");

    companion object {

        @JvmStatic
        @JsonCreator
        fun parseCategory(name: String): MerchantCategoryApiModel {
            // Scans the constants in declaration order and takes the first match.
            return values().find {
                it.serverName.equals(name, true)
            } ?: UNKNOWN
        }
    }
}
