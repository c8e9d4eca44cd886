/*
 * Maps bank transfer field names between JSON and enum constants: Jackson writes each constant as
 * its serverName and reads incoming text through parseServerName.
 */
package com.obdavex.services.validationRules.api.model

import com.fasterxml.jackson.annotation.JsonValue
import com.fasterxml.jackson.annotation.JsonCreator

import kotlin.jvm.JvmStatic

enum class BankTransferFieldApiModel(@field:JsonValue val serverName: String) {
    DESTINATION_SORT_CODE("destination_sort_code"),
    DESTINATION_ACCOUNT_NUMBER("destination_account_number"),
    DESTINATION_FIRST_NAME("destination_first_name"),
    DESTINATION_COMPANY_NAME("destination_company_name"),
    DESTINATION_LAST_NAME("destination_last_name"),
    /**
     * The server name differs from the constant name, so only "destination_phone_number" matches
     * here, not "destination_phone".
     */
    DESTINATION_PHONE("destination_phone_number"),
    DESTINATION_EMAIL("destination_email"),
    DESCRIPTION("description"),
    UNKNOWN("UNKNOWN");

    companion object {

        /**
         * Matches serverName ignoring case and falls back to UNKNOWN, so "Description" yields
         * DESCRIPTION while an unlisted "iban" yields UNKNOWN.
         */
        @JsonCreator
        @JvmStatic
        fun parseServerName(name: String): BankTransferFieldApiModel =
            values().find { it.serverName.equals(name, true) }
                ?: UNKNOWN
    }
}
