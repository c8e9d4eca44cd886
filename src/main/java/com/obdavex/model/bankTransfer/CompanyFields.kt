/*
 * Wraps a company name as a Nameable, parcelable value. trim and withCompanyName build new
 * instances instead of changing this one, and the parcel holds only the single name string.
 */
package com.obdavex.model.bankTransfer

import android.os.Parcel
import android.os.Parcelable

data class CompanyFields(val companyName: String) : Parcelable, Nameable {

    companion object CREATOR : Parcelable.Creator<CompanyFields> {
        override fun createFromParcel(parcel: Parcel): CompanyFields = CompanyFields(parcel.readString())
        override fun newArray(size: Int): Array<CompanyFields?> = arrayOfNulls(size)
    }

    val name: String
        get() = companyName

    /**
     * Blank names such as "   " count as missing, so this returns false for them even before trim
     * is called.
     */
    fun hasCompanyName(): Boolean = companyName.isNotBlank()

    fun trim(): CompanyFields = withCompanyName(companyName.trim())

    fun withCompanyName(companyName: String): CompanyFields =
        CompanyFields(
            companyName = companyName
        )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(companyName)
        }
    }

    override fun describeContents(): Int = 0
}
