/*
 * Pairs the current discount with an optional next one. It parcels the current discount inline,
 * then an int flag: 1 followed by the next discount, or 0 when there is none.
 */
package com.obdavex.model.discount

import android.os.Parcel
import android.os.Parcelable

import java.math.BigDecimal

data class UserDiscountInfo(
        val currentDiscount: Discount,
        val nextDiscount: Discount?
) : Parcelable{

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        currentDiscount.writeToParcel(parcel, 0)
        nextDiscount?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
    }

    /**
     * How much the next discount amount exceeds the current one, e.g. next 15 minus current 10
     * gives 5; null when there is no next discount.
     */
    fun getDiscountDifference(): BigDecimal? = nextDiscount?.amount?.subtract(currentDiscount.amount)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserDiscountInfo> {
            override fun createFromParcel(source: Parcel) =
                    UserDiscountInfo(
                            Discount.CREATOR.createFromParcel(source),
                            if (source.readInt() != 0)
                                Discount.CREATOR.createFromParcel(source)
                            else
                                null
                    )

            override fun newArray(size: Int) = arrayOfNulls<UserDiscountInfo>(size)
        }
    }
}
