/*
 * Parcelable argument holding one document type, written to the parcel as its constant name and
 * rebuilt from it.
 */
package com.obdavex.presenters.verification.documenttype

import android.os.Parcel
import android.os.Parcelable
import com.mobile.core.common.BaseArgs

data class AddressDocumentTypeArgs(val type: AddressDocumentTypeViewModel) : BaseArgs(), Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AddressDocumentTypeArgs> {
        /**
         * The !! throws on a null string, and valueOf throws if the name matches no constant.
         */
        override fun createFromParcel(parcel: Parcel): AddressDocumentTypeArgs =
            AddressDocumentTypeArgs(AddressDocumentTypeViewModel.valueOf(parcel.readString()!!))

        override fun newArray(size: Int): Array<AddressDocumentTypeArgs?> = arrayOfNulls(size)
    }
}
