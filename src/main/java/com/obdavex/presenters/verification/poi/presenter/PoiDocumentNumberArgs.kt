/*
 * Screen arguments that carry one IdentityDocumentType and put it in a Parcel by its enum constant
 * name.
 */
package com.obdavex.presenters.verification.poi.presenter

import android.os.Parcel
import android.os.Parcelable
import com.mobile.core.common.BaseArgs

data class PoiDocumentNumberArgs(val documentTypeVM: IdentityDocumentType) : BaseArgs() {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PoiDocumentNumberArgs> {
            // Reads the name written by writeToParcel; a null string fails on !! and an unknown
            // name makes valueOf throw IllegalArgumentException.
            override fun createFromParcel(parcel: Parcel): PoiDocumentNumberArgs =
                    PoiDocumentNumberArgs(IdentityDocumentType.valueOf(parcel.readString()!!))

            override fun newArray(size: Int): Array<PoiDocumentNumberArgs?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(documentTypeVM.name)
    }

    override fun describeContents(): Int = 0
}
