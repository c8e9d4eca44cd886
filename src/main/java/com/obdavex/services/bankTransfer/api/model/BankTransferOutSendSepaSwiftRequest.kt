/*
 * Holds the JSON body for an outgoing SEPA or SWIFT transfer, keyed by the snake_case names in its
 * annotations. Its bank_transfer_type field, written through TransferType's server name, tells the
 * two schemes apart. The destination is identified by IBAN and BIC rather than by account number
 * and sort code.
 */
package com.obdavex.services.bankTransfer.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

/**
 * Only type, account id, amount, currency, owner type and the own-account flag are non-null. BIC,
 * IBAN and every address, name, contact, state and description field may be null, so this class
 * does not enforce which of them a given transfer needs.
 */
data class BankTransferOutSendSepaSwiftRequest(

    @field:JsonProperty("bank_transfer_type")
    val type: TransferType,

    @field:JsonProperty("account_id")
    val accountId: String,

    @field:JsonProperty("amount")
    val amount: BigDecimal,

    @field:JsonProperty("currency")
    val currency: String,

    @field:JsonProperty("destination_bic")
    val bic: String?,

    @field:JsonProperty("destination_iban")
    val iban: String?,

    @field:JsonProperty("owner_type")
    val ownerType: OwnerType,

    @field:JsonProperty("destination_company_name")
    val companyName: String?,

    @field:JsonProperty("destination_country_code")
    val countryCode: String?,

    @field:JsonProperty("destination_city")
    val city: String?,

    @field:JsonProperty("destination_address_line1")
    val line1: String?,

    @field:JsonProperty("destination_address_line2")
    val line2: String?,

    @field:JsonProperty("destination_zip_code")
    val zipCode: String?,

    @field:JsonProperty("destination_first_name")
    val firstName: String?,

    @field:JsonProperty("destination_last_name")
    val lastName: String?,

    @field:JsonProperty("destination_email")
    val email: String?,

    @field:JsonProperty("destination_phone_number")
    val phoneNumber: String?,

    @field:JsonProperty("is_own_account_transfer")
    val isOwnAccountTransfer: Boolean,

    @field:JsonProperty("destination_description")
    val description: String?,

    @field:JsonProperty("destination_state")
    val state: String?
)
