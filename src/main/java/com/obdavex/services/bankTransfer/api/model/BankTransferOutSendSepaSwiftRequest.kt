package com.obdavex.services.bankTransfer.api.model

import c.g.a.a.w
import java.math.BigDecimal

/**
 * One request shape covers the SEPA and SWIFT transfer types. Only type, accountId, amount,
 * currency, ownerType and isOwnAccountTransfer are non-null; bic, iban and all address fields may
 * be null.
 */
data class BankTransferOutSendSepaSwiftRequest(

    @field:w("bank_transfer_type")
    val type: TransferType,

    @field:w("account_id")
    val accountId: String,

    @field:w("amount")
    val amount: BigDecimal,

    @field:w("currency")
    val currency: String,

    @field:w("destination_bic")
    val bic: String?,

    @field:w("destination_iban")
    val iban: String?,

    @field:w("owner_type")
    val ownerType: OwnerType,

    @field:w("destination_company_name")
    val companyName: String?,

    @field:w("destination_country_code")
    val countryCode: String?,

    @field:w("destination_city")
    val city: String?,

    @field:w("destination_address_line1")
    val line1: String?,

    @field:w("destination_address_line2")
    val line2: String?,

    @field:w("destination_zip_code")
    val zipCode: String?,

    @field:w("destination_first_name")
    val firstName: String?,

    @field:w("destination_last_name")
    val lastName: String?,

    @field:w("destination_email")
    val email: String?,

    @field:w("destination_phone_number")
    val phoneNumber: String?,

    @field:w("is_own_account_transfer")
    val isOwnAccountTransfer: Boolean,

    @field:w("destination_description")
    val description: String?,

    @field:w("destination_state")
    val state: String?
)
