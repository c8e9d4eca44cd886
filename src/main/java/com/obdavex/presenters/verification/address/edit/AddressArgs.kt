/*
 * Carries the optional personal info and a force-search flag between screens as a Parcelable, and
 * exposes the residence postcode read from that info. writeToParcel and CREATOR must use the same
 * field order: the info parcelable first, then the flag as an int.
 */
package com.obdavex.presenters.verification.address.edit

import android.os.Parcel
import android.os.Parcelable
import com.mobile.core.common.BaseArgs
import com.obdavex.model.profile.PersonalInfoComplete

data class AddressArgs(
        private val personalInfo: PersonalInfoComplete?,
        private val forceSearch: Boolean = false) : BaseArgs() {

    /**
     * Null when personalInfo or its residence address is null.
     */
    val postcode: String?
        get() = personalInfo?.residenceAddress?.zipCode

    val streetName: String?
        get() = personalInfo?.residenceAddress?.zipCode

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeParcelable(personalInfo, i)
        // Booleans are stored as 1 or 0. createFromParcel reads any nonzero int back as true.
        parcel.writeInt((if (forceSearch) 1 else 0))
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddressArgs> = object : Parcelable.Creator<AddressArgs> {
            override fun createFromParcel(parcel: Parcel) =
                    AddressArgs(parcel.readParcelable(AddressArgs::class.java.classLoader), parcel.readInt() != 0)

            override fun newArray(size: Int) = arrayOfNulls<AddressArgs>(size)
        }
    }
}
