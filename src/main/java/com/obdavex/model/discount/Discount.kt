/*
 * Describes a discount by amount, currency, id and percent, with defaults of zero amount and
 * Currency.NULL. It parcels the fields in declaration order: the amount as a Serializable, the
 * currency as a nested Parcelable, then the id and the percent.
 */
package com.obdavex.model.discount

import android.os.Parcel
import android.os.Parcelable

import com.obdavex.model.currency.Currency

import java.math.BigDecimal

data class Discount(
        var amount: BigDecimal = BigDecimal.ZERO,
        var currency: Currency = Currency.NULL,
        var id: String = "",
        var discountPercent: Float = 0F
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(amount)
        parcel.writeParcelable(currency, flags)
        parcel.writeString(id)
        parcel.writeFloat(discountPercent)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Discount> {
            // Reads must follow the write order exactly; DiscountInfo and UserDiscountInfo call
            // this directly to read the discounts nested in their parcels.
            override fun createFromParcel(source: Parcel) = Discount(
                    source.readSerializable() as BigDecimal,
                    source.readParcelable(Discount::class.java.classLoader),
                    source.readString(),
                    source.readFloat()
            )

            override fun newArray(size: Int) = arrayOfNulls<Discount>(size)
        }
    }
}
