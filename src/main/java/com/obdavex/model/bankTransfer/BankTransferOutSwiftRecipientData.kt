/*
 * Holds the recipient of an outgoing SWIFT transfer, with the same fields and rules as the SEPA
 * variant: a person or company, account codes, address and optional contacts. normalized() yields
 * a trimmed copy, isValid() checks required content, and parceling writes and reads fields in one
 * fixed order.
 */
package com.obdavex.model.bankTransfer

import android.os.Parcel
import android.os.Parcelable
import com.obdavex.utils.nullIfEmpty

data class BankTransferOutSwiftRecipientData(
    val personalFields: PersonalFields?,
    val companyFields: CompanyFields?,
    val iban: String,
    val bic: String,
    val country: String,
    val state: String?,
    val city: String,
    val line1: String,
    val line2: String?,
    val zipCode: String,
    val mobilePhone: String?,
    val email: String?
) : Parcelable, Nameable {

    /**
     * Returns the personal full name if present, else the company name, else an empty string.
     */
    val name: String
        get() = (personalFields?.fullName ?: companyFields?.name).orEmpty()

    fun isValid(): Boolean {
        // Needs a named person or a named company. Both blocks null, or both without a name,
        // fails.
        val namesValid = personalFields?.hasName() == true || companyFields?.hasCompanyName() == true
        return namesValid && iban.isNotBlank()
                && bic.isNotBlank()
                && country.isNotBlank()
                && city.isNotBlank()
                && line1.isNotBlank()
                && zipCode.isNotBlank()
                // optional contacts must not be blank when given
                && (mobilePhone == null || mobilePhone.isNotBlank())
                && (email == null || email.isNotBlank())
    }

    // Trims every field, strips all whitespace from the IBAN and drops empty optional values
    fun normalized(): BankTransferOutSwiftRecipientData {
        // Returns a new instance through copy. Trimming can drop a whole name block when it has no
        // name left. Example: bic " XYZ " becomes "XYZ".
        return this.copy(
            personalFields = personalFields?.trim()
                ?.takeIf { it.hasName() },
            companyFields = companyFields?.trim()
                ?.takeIf { it.hasCompanyName() },
            iban = iban.trim().replace("\\s".toRegex(), ""),
            bic = bic.trim(),
            country = country.trim(),
            state = state?.trim().nullIfEmpty(),
            city = city.trim(),
            line1 = line1.trim(),
            line2 = line2?.trim().nullIfEmpty(),
            zipCode = zipCode.trim(),
            mobilePhone = mobilePhone?.trim().nullIfEmpty(),
            email = email?.trim().nullIfEmpty()
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // A leading 1 or 0 tells the reader whether the nested block follows. Without it, a
            // null block could not be told apart from the next field.
            if (personalFields != null) {
                writeInt(1)
                personalFields.writeToParcel(this, 0)
            } else {
                writeInt(0)
            }
            if (companyFields != null) {
                writeInt(1)
                companyFields.writeToParcel(this, 0)
            } else {
                writeInt(0)
            }
            // Field order here is the wire format, and createFromParcel must mirror it string for
            // string.
            writeString(iban)
            writeString(bic)
            writeString(country)
            writeString(state)
            writeString(city)
            writeString(line1)
            writeString(line2)
            writeString(zipCode)
            writeString(mobilePhone)
            writeString(email)
        }
    }

    /**
     * The companion name CREATOR supplies the static field that Android looks up when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<BankTransferOutSwiftRecipientData> {
        override fun createFromParcel(parcel: Parcel): BankTransferOutSwiftRecipientData {
            return parcel.run {
                // Arguments are read in order from the parcel. Each !! throws if a required string
                // comes back null, for example after a reordering on one side only.
                BankTransferOutSwiftRecipientData(
                    personalFields = if (readInt() != 0) PersonalFields.CREATOR.createFromParcel(this) else null,
                    companyFields = if (readInt() != 0) CompanyFields.CREATOR.createFromParcel(this) else null,
                    iban = readString()!!,
                    bic = readString()!!,
                    country = readString()!!,
                    state = readString(),
                    city = readString()!!,
                    line1 = readString()!!,
                    line2 = readString(),
                    zipCode = readString()!!,
                    mobilePhone = readString(),
                    email = readString()
                )
            }
        }

        /**
         * Returns a typed array of the given size with every slot null.
         */
        override fun newArray(size: Int): Array<BankTransferOutSwiftRecipientData?> {
            return arrayOfNulls(size)
        }
    }
}
