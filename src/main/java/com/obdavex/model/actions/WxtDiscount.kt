/*
 * Wraps one Action as the discount status and makes it Parcelable; ObdavexTokenActions reads its
 * isAllowed and reason to derive its discount flags.
 */
package com.obdavex.model.actions

import android.os.Parcel
import android.os.Parcelable

data class WxtDiscount(var status: Action = Action.getDefault()) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The whole parcel form is this one Action, which Creator reads straight back.
        status.writeToParcel(parcel, 0)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<WxtDiscount> {
        override fun createFromParcel(parcel: Parcel): WxtDiscount =
                WxtDiscount(
                        Action.CREATOR.createFromParcel(parcel)
                )

        override fun newArray(size: Int): Array<WxtDiscount?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WxtDiscount> = Creator()
    }
}
