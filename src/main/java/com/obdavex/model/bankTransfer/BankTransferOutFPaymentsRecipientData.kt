/*
 * Holds a Faster Payments recipient, either a person or a company, with a sort code, an account
 * number and an optional mobile number and email.
 */
package com.obdavex.model.bankTransfer

import android.os.Parcelable
import com.obdavex.utils.nullIfEmpty
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BankTransferOutFPaymentsRecipientData(
        val personalFields: PersonalFields?,
        val companyFields: CompanyFields?,
        val sortCode: String,
        val accountNumber: String,
        val mobileNumber: String?,
        val email: String?
) : Parcelable, Nameable {

    /**
     * Uses the personal full name first, then the company name, then an empty string.
     */
    val name: String get() = personalFields?.fullName ?: companyFields?.name ?: ""

    // A personal or company name is required; optional contacts must not be blank when given.
    fun isValid(): Boolean = when {
        // Passes if either side has a name; `!= true` treats a null side as having no name.
        personalFields?.hasName() != true && companyFields?.hasCompanyName() != true -> false
        sortCode.isBlank() || accountNumber.isBlank() -> false
        mobileNumber?.isBlank() == true -> false
        email?.isBlank() == true -> false
        else -> true
    }

    /**
     * Drops personal or company fields that have no name after trimming, so only fields that carry
     * a name are kept.
     */
    fun trimmed() = copy(
            personalFields = personalFields?.trim()?.takeIf { it.hasName() },
            companyFields = companyFields?.trim()?.takeIf { it.hasCompanyName() },
            sortCode = sortCode.trim(),
            accountNumber = accountNumber.trim(),
            mobileNumber = mobileNumber?.trim().nullIfEmpty(),
            email = email?.trim().nullIfEmpty()
    )
}
