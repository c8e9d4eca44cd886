/*
 * Navigation arguments for the order card flow, written to and read back from a Parcel field by
 * field.
 */
package com.obdavex.presenters.orderCard.presenter

import android.os.Parcel
import android.os.Parcelable
import com.mobile.core.common.BaseArgs
import com.obdavex.model.ordercard.CardCategory

data class OrderCardFlowArgs(
    val isAutoPick: Boolean = false,
    val preselectedCard: CardCategory? = null
) : BaseArgs() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Stored as 1 or 0.
        dest.writeInt(if (isAutoPick) 1 else 0)
        dest.writeParcelable(preselectedCard, flags)
    }

    companion object CREATOR : Parcelable.Creator<OrderCardFlowArgs> {

        override fun createFromParcel(src: Parcel): OrderCardFlowArgs {
            // Reads fields in the order they were written, flag then category; any nonzero Int
            // gives true.
            return OrderCardFlowArgs(
                    src.readInt() != 0,
                    src.readParcelable(OrderCardFlowArgs::class.java.classLoader)
            )
        }

        /**
         * Backs typed array creation by the Parcelable framework; every entry starts as null.
         */
        override fun newArray(size: Int): Array<OrderCardFlowArgs?> {
            return arrayOfNulls(size)
        }
    }
}
