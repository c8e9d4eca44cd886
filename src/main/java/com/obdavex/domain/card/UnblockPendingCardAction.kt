/*
 * Card action for a pending unblock, not allowed by default. Its parcel holds only allowed, as 1
 * or 0. createFromParcel passes the value it reads explicitly, so an unparceled instance keeps the
 * written flag rather than the default.
 */
package com.obdavex.domain.card

import android.os.Parcel
import android.os.Parcelable

data class UnblockPendingCardAction(override val allowed: Boolean = false) : CardAction() {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (allowed) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UnblockPendingCardAction> {
            override fun createFromParcel(parcel: Parcel): UnblockPendingCardAction {
                return UnblockPendingCardAction(parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<UnblockPendingCardAction?> {
                return arrayOfNulls(size)
            }
        }
    }
}
