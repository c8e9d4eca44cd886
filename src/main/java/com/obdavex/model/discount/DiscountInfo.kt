/*
 * Groups an optional hold end date, the available discounts and the user's discount, and parcels
 * them by hand. The date goes first as a Serializable, then the list as a count followed by each
 * Discount inline, then the user discount inline.
 */
package com.obdavex.model.discount

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

import org.joda.time.DateTime

data class DiscountInfo(
        var holdEndDate: DateTime? = null,
        var availableDiscounts: List<Discount> = emptyList(),
        var userDiscount: Discount = Discount()
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(holdEndDate)
        parcel.writeInt(availableDiscounts.size)
        availableDiscounts.forEach {
            // Each discount is written inline with no class marker, so reading goes through
            // Discount.CREATOR directly rather than readParcelable.
            it.writeToParcel(parcel, 0)
        }
        userDiscount.writeToParcel(parcel, 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DiscountInfo> {
            override fun createFromParcel(source: Parcel): DiscountInfo {
                // Cast to a nullable type because holdEndDate may have been written as null.
                val holdEndDate = source.readSerializable() as DateTime?
                val discountsCount = source.readInt()
                val availableDiscounts = ArrayList<Discount>(discountsCount)
                // Reads exactly the count written earlier; a count of zero leaves the list empty
                // and goes straight to the user discount.
                for (i in 0 until discountsCount) {
                    availableDiscounts.add(Discount.CREATOR.createFromParcel(source))
                }
                val userDiscount = Discount.CREATOR.createFromParcel(source)
                return DiscountInfo(holdEndDate, availableDiscounts, userDiscount)
            }

            override fun newArray(size: Int) = arrayOfNulls<DiscountInfo>(size)
        }
    }
}
