/*
 * Holds an optional debit limit and an optional credit limit and parcels them by hand. For each
 * limit in turn, writeToParcel writes an int flag (1 if present, 0 if absent) and then the limit's
 * own data. createFromParcel reads the flags and data back in that same order.
 */
package com.obdavex.model.exchange

import android.os.Parcel
import android.os.Parcelable
import com.obdavex.model.limits.Limits
import java.io.Serializable

data class ExchangeLimits(
    var debitLimit: Limits? = null,
    var creditLimit: Limits? = null
) : Parcelable, Serializable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // A null limit writes only the 0 flag and no data, so reading it back restores null.
            debitLimit?.let {
                writeInt(1)
                it.writeToParcel(this, 0)
            } ?: writeInt(0)
            creditLimit?.let {
                writeInt(1)
                it.writeToParcel(this, 0)
            } ?: writeInt(0)
        }

    }

    companion object CREATOR : Parcelable.Creator<ExchangeLimits> {
        override fun createFromParcel(parcel: Parcel): ExchangeLimits = parcel.run {
            ExchangeLimits(
                if (readInt() != 0) Limits.CREATOR.createFromParcel(this) else null,
                if (readInt() != 0) Limits.CREATOR.createFromParcel(this) else null
            )
        }

        override fun newArray(size: Int): Array<ExchangeLimits?> {
            return arrayOfNulls(size)
        }
    }


}
