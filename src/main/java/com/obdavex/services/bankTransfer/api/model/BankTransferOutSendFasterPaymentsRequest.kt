/*
 * Holds the JSON body for an outgoing Faster Payments transfer, mapping each property to the
 * snake_case key in its annotation. Unlike the SEPA/SWIFT request, it has no bank_transfer_type or
 * currency field, and it names the destination by account number and sort code.
 */
package com.obdavex.services.bankTransfer.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

/**
 * Account id, amount, account number, sort code, own-account flag and owner type are non-null;
 * every destination name, company, contact and description field may be null.
 */
data class BankTransferOutSendFasterPaymentsRequest(

    @field:JsonProperty("account_id")
    val accountId: String,

    @field:JsonProperty("amount")
    val amount: BigDecimal,

    @field:JsonProperty("destination_description")
    val description: String?,

    @field:JsonProperty("destination_account_number")
    val accountNumber: String,

    @field:JsonProperty("destination_first_name")
    val firstName: String?,

    @field:JsonProperty("destination_last_name")
    val lastName: String?,

    @field:JsonProperty("destination_company_name")
    val companyName: String?,

    @field:JsonProperty("destination_sort_code")
    val sortCode: String,

    @field:JsonProperty("is_own_account_transfer")
    val isOwnAccountTransfer: Boolean,

    @field:JsonProperty("destination_email")
    val email: String?,

    @field:JsonProperty("destination_phone_number")
    val phoneNumber: String?,

    @field:JsonProperty("owner_type")
    val ownerType: OwnerType
)
