/*
 * Pairs a currency with a BigDecimal limit and writes both into a Parcel. The currency goes in as
 * a nested Parcelable and the amount goes through BigDecimalParceler.
 */
package com.obdavex.model.config

import com.obdavex.utils.write
import android.os.Parcel
import android.os.Parcelable
import com.obdavex.model.currency.Currency
import java.math.BigDecimal
import obdavex.android.os.BigDecimalParceler

/**
 * Defaults are Currency.NULL and BigDecimal.ZERO rather than null.
 */
data class SecurityLimit(var currency: Currency = Currency.NULL,
                         var securityLimit: BigDecimal = BigDecimal.ZERO
) : Parcelable {
    /**
     * Reads the currency first and the amount second, mirroring writeToParcel. The !! throws
     * NullPointerException if BigDecimalParceler.create returns null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(SecurityLimit::class.java.classLoader),
        BigDecimalParceler.create(parcel)!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The caller's flags are passed through to the nested currency write.
        parcel.writeParcelable(currency, flags)
        BigDecimalParceler.write(securityLimit, parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SecurityLimit> {
        override fun createFromParcel(parcel: Parcel): SecurityLimit {
            return SecurityLimit(parcel)
        }

        override fun newArray(size: Int): Array<SecurityLimit?> {
            return arrayOfNulls(size)
        }
    }
}
