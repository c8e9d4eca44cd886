/*
 * Unblock card action, allowed by default, whose parcel is one int for allowed. A true flag is
 * written as 1 and reads back as true. A flag written as 0 reads back as false even though the
 * default is true.
 */
package com.obdavex.domain.card

import android.os.Parcel
import android.os.Parcelable

data class UnblockCardAction(override val allowed: Boolean = true) : CardAction() {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (allowed) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UnblockCardAction> {
            override fun createFromParcel(parcel: Parcel): UnblockCardAction {
                return UnblockCardAction(parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<UnblockCardAction?> {
                return arrayOfNulls(size)
            }
        }
    }
}
