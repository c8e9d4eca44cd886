/*
 * Card action for a pending block, not allowed by default. Its parcel holds a single int for
 * allowed, 1 or 0. createFromParcel always passes the value it reads, so an unparceled instance
 * keeps the written flag rather than the default.
 */
package com.obdavex.domain.card

import android.os.Parcel
import android.os.Parcelable

data class BlockPendingCardAction(override val allowed: Boolean = false) : CardAction() {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (allowed) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BlockPendingCardAction> {
            override fun createFromParcel(parcel: Parcel): BlockPendingCardAction {
                return BlockPendingCardAction(parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<BlockPendingCardAction?> {
                return arrayOfNulls(size)
            }
        }
    }
}
