/*
 * Holds four integer timer settings, with defaults of 3, 10, 10 and 10, and parcels them as four
 * consecutive ints.
 */
package com.obdavex.model.config

import android.os.Parcel
import android.os.Parcelable

data class TimersConfig(
    var syncRateInterval: Int = 3,
    var exchangeTimer: Int = 10,
    var cryptosendTimer: Int = 10,
    var checkoutTimer: Int = 10):Parcelable{
    /**
     * Arguments are read by position, so this order must match the write order below: sync rate,
     * exchange, cryptosend, then checkout. Reordering either side swaps values without any error.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(syncRateInterval)
        parcel.writeInt(exchangeTimer)
        parcel.writeInt(cryptosendTimer)
        parcel.writeInt(checkoutTimer)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TimersConfig> {
        override fun createFromParcel(parcel: Parcel): TimersConfig {
            return TimersConfig(parcel)
        }

        override fun newArray(size: Int): Array<TimersConfig?> {
            return arrayOfNulls(size)
        }
    }
}
