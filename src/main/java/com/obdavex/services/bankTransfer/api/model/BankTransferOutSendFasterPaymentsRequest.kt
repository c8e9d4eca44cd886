package com.obdavex.services.bankTransfer.api.model

import c.g.a.a.w
import java.math.BigDecimal

/**
 * Request for a Faster Payments transfer from accountId. Sort code and account number must be
 * present; every name, contact and description field may be null. amount is BigDecimal, so
 * decimals keep exact values.
 */
data class BankTransferOutSendFasterPaymentsRequest(

    @field:w("account_id")
    val accountId: String,

    @field:w("amount")
    val amount: BigDecimal,

    @field:w("destination_description")
    val description: String?,

    @field:w("destination_account_number")
    val accountNumber: String,

    @field:w("destination_first_name")
    val firstName: String?,

    @field:w("destination_last_name")
    val lastName: String?,

    @field:w("destination_company_name")
    val companyName: String?,

    @field:w("destination_sort_code")
    val sortCode: String,

    @field:w("is_own_account_transfer")
    val isOwnAccountTransfer: Boolean,

    @field:w("destination_email")
    val email: String?,

    @field:w("destination_phone_number")
    val phoneNumber: String?,

    @field:w("owner_type")
    val ownerType: OwnerType
)
