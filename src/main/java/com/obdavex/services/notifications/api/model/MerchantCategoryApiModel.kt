package com.obdavex.services.notifications.api.model

import c.g.a.a.H
import c.g.a.a.j_2

enum class MerchantCategoryApiModel(@field:H val serverName: String) {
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
        @j_2
        fun parseCategory(name: String): MerchantCategoryApiModel {
            return values().find {
                it.serverName.equals(name, true)
            } ?: UNKNOWN
        }
    }
}
