/*
 * Wraps a single user Action in a Parcelable, flattened as that Action alone, and flags the
 * waiting state.
 */
package com.obdavex.model.actions

import android.os.Parcel
import android.os.Parcelable

data class UserActions(var status: Action = Action.getDefault()) : Parcelable {

    val isWaiting: Boolean
        get() = !status.isAllowed && status.reason == Reason.WAITING

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        status.writeToParcel(parcel, 0)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<UserActions> {
        /**
         * Reads back the one Action written by writeToParcel; nothing else is in the parcel for
         * this type.
         */
        override fun createFromParcel(parcel: Parcel): UserActions =
                UserActions(
                        Action.CREATOR.createFromParcel(parcel)
                )

        override fun newArray(size: Int): Array<UserActions?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserActions> = Creator()
    }
}
