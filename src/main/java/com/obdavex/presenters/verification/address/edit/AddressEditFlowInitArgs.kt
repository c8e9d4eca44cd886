/*
 * Parcelable bundle of the five values that start the address edit flow: back-stack, personal
 * info, force-search, move-forward and animate. Only info is nullable; it is written as a nested
 * parcelable, and the four flags are written as 1 or 0 ints.
 */
package com.obdavex.presenters.verification.address.edit

import android.os.Parcel
import android.os.Parcelable
import com.mobile.core.common.BaseArgs
import com.obdavex.model.profile.PersonalInfoComplete

data class AddressEditFlowInitArgs(
        val backStack: Boolean,
        val info: PersonalInfoComplete?,
        val forceSearch: Boolean,
        val moveForward: Boolean,
        val animate: Boolean) : BaseArgs() {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, i: Int) {
        // createFromParcel reads in exactly this order. Because all four flags are plain ints,
        // swapping two writes would silently swap their values on restore.
        parcel.writeInt((if (backStack) 1 else 0))
        parcel.writeParcelable(info, i)
        parcel.writeInt((if (forceSearch) 1 else 0))
        parcel.writeInt((if (moveForward) 1 else 0))
        parcel.writeInt((if (animate) 1 else 0))
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddressEditFlowInitArgs> = object : Parcelable.Creator<AddressEditFlowInitArgs> {
            override fun createFromParcel(parcel: Parcel): AddressEditFlowInitArgs {
                return AddressEditFlowInitArgs(parcel.readInt() != 0, parcel.readParcelable(AddressEditFlowInitArgs::class.java.classLoader), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0)
            }

            override fun newArray(size: Int) = arrayOfNulls<AddressEditFlowInitArgs>(size)
        }
    }

}
