package com.obdavex.services.profile.api.model

import c.g.a.a.H
import c.g.a.a.j_2

enum class AddressDocumentTypeApiModel(@H val serverName: String
) {

    BANK_STATEMENT("BankStatement"),
    UTILITY_BILL("UtilityBill"),
    COUNCIL_TAX("CouncilTax"),
    OTHER("Other"),
    UNKNOWN("Unknown");


    companion object {

        @j_2
        @JvmStatic
        fun parseType(name: String): AddressDocumentTypeApiModel {
            val default = UNKNOWN
            return values().firstOrNull { it.serverName.equals(name, true) } ?: default
        }

    }

}
