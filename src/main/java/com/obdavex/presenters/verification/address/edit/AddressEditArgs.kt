/*
 * Parcelable screen arguments holding the address to edit, whether it came from a picker, and
 * whether search is allowed. Writing and reading follow one fixed order: the address first, then
 * the picker flag, then the search flag, each flag stored as a 1 or 0 int.
 */
package com.obdavex.presenters.verification.address.edit

import android.os.Parcel
import android.os.Parcelable
import com.mobile.core.common.BaseArgs
import com.obdavex.model.profile.Address

data class AddressEditArgs(
        val address: Address,
        val isAddressFromPicker: Boolean,
        private val isSearchAllowed: Boolean) : BaseArgs() {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeParcelable(address, i)
        parcel.writeInt((if (isAddressFromPicker) 1 else 0))
        parcel.writeInt((if (isSearchAllowed) 1 else 0))
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddressEditArgs> = object : Parcelable.Creator<AddressEditArgs> {
            // The address is required, so a null read here throws a NullPointerException instead
            // of building an instance.
            override fun createFromParcel(parcel: Parcel) =
                    AddressEditArgs(parcel.readParcelable(AddressEditArgs::class.java.classLoader)!!, parcel.readInt() != 0, parcel.readInt() != 0)

            override fun newArray(size: Int) = arrayOfNulls<AddressEditArgs>(size)
        }
    }

}
