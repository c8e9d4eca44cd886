/*
 * Enum of Onpex transfer field names; Jackson serializes each constant as its lowercase serverName
 * and deserializes through parseServerName.
 */
package com.obdavex.services.validationRules.api.model

import com.fasterxml.jackson.annotation.JsonValue
import com.fasterxml.jackson.annotation.JsonCreator

import kotlin.jvm.JvmStatic

enum class OnpexTransferFieldApiModel(@field:JsonValue val serverName: String) {
    FIRST_NAME("first_name"),
    LAST_NAME("last_name"),
    EMAIL("email"),
    PHONE_NUMBER("phone_number"),
    DESCRIPTION("description"),
    COMPANY_NAME("company_name"),
    COUNTRY("country"),
    CITY("city"),
    POSTAL_CODE("postal_code"),
    ADDRESS_LINE_1("address_line_1"),
    ADDRESS_LINE_2("address_line_2"),
    IBAN("iban"),
    BIC("bic"),
    UNKNOWN("UNKNOWN");

    companion object {

        /**
         * The lookup ignores case, so "IBAN" or "Iban" give IBAN; an unlisted name such as "swift"
         * becomes UNKNOWN instead of failing.
         */
        @JsonCreator
        @JvmStatic
        fun parseServerName(name: String): OnpexTransferFieldApiModel =
            values().find { it.serverName.equals(name, true) }
                ?: UNKNOWN
    }
}
