/*
 * Pairs a currency with a BigDecimal amount and makes the pair Parcelable. The currency is written
 * as a nested parcelable and the amount through BigDecimalParceler.
 */
package com.obdavex.model.currency

import com.obdavex.utils.write
import android.os.Parcel
import android.os.Parcelable

import java.math.BigDecimal

import obdavex.android.os.BigDecimalParceler

data class Money(
        val currency: Currency,
        val amount: BigDecimal
) : IMoney, Parcelable {

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(currency, flags)
        BigDecimalParceler.write(amount, parcel, flags)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<Money> {
            // Reads fields in the order writeToParcel wrote them; the !! throws if
            // BigDecimalParceler yields null.
            override fun createFromParcel(source: Parcel) =
                    Money(
                            source.readParcelable(Money::class.java.classLoader),
                            BigDecimalParceler.create(source)!!
                    )

            override fun newArray(size: Int) = arrayOfNulls<Money?>(size)
        }
    }
}
