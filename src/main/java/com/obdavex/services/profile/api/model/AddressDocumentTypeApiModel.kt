/*
 * Lists the kinds of address document; each is written to JSON as its serverName and read back
 * through parseType.
 */
package com.obdavex.services.profile.api.model

import com.fasterxml.jackson.annotation.JsonValue
import com.fasterxml.jackson.annotation.JsonCreator

enum class AddressDocumentTypeApiModel(@JsonValue val serverName: String
) {

    BANK_STATEMENT("BankStatement"),
    UTILITY_BILL("UtilityBill"),
    COUNCIL_TAX("CouncilTax"),
    OTHER("Other"),
    UNKNOWN("Unknown");


    companion object {

        @JsonCreator
        @JvmStatic
        fun parseType(name: String): AddressDocumentTypeApiModel {
            val default = UNKNOWN
            // Matching ignores case, so "utilitybill" gives UTILITY_BILL, and a name that matches
            // nothing gives UNKNOWN instead of throwing.
            return values().firstOrNull { it.serverName.equals(name, true) } ?: default
        }

    }

}
