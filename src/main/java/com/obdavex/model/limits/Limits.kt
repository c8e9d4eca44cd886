/*
 * Holds optional spending limits and usage for daily, weekly, monthly and all-time periods, plus
 * operation-count limits, and derives the range of amounts still allowed. availableRange starts
 * from a no-cap ceiling, lowers it by each set limit's remaining allowance and by maximumAmount,
 * then lifts the floor to minimumAmount. The operation-count fields are carried along but play no
 * part in that range. writeToParcel and the Parcel constructor must keep the same field order and
 * null flags, since each reads back exactly what the other wrote.
 */
package com.obdavex.model.limits

import android.os.Parcel
import android.os.Parcelable
import com.obdavex.utils.Numbers
import android.util.Range
import java.io.Serializable
import java.math.BigDecimal

@Suppress("MagicNumber")
data class Limits(
        var dailyOperationsLimit: Int? = null,
        var dailyOperationsUsage: Int? = null,
        var dailyUsage: BigDecimal? = null,
        var dailyLimit: BigDecimal? = null,
        var maximumAmount: BigDecimal? = null,
        var minimumAmount: BigDecimal? = null,
        var monthlyOperationsLimit: Int? = null,
        var monthlyOperationsUsage: Int? = null,
        var weeklyLimit: BigDecimal? = null,
        var weeklyUsage: BigDecimal? = null,
        var monthlyLimit: BigDecimal? = null,
        var monthlyUsage: BigDecimal? = null,
        var allTimeLimit: BigDecimal? = null,
        var allTimeUsage: BigDecimal? = null,
        var allTimeOperationsLimit: Int? = null,
        var allTimeOperationsUsage: Int? = null
) : Parcelable, Serializable {

    /**
     * Range of amounts still allowed by every limit that is set.
     */
    val availableRange: Range<BigDecimal> get() {
        // With no limit set, the upper bound stays at maxValue. Example: dailyLimit 1000 with
        // dailyUsage 400 leaves 600, and weeklyLimit 2000 with weeklyUsage 1500 leaves 500, so the
        // smallest remainder, 500, becomes the maximum.
        var maxAvailable: BigDecimal = maxValue
        val minAvailable: BigDecimal = BigDecimal.ZERO

        // Each check can only lower maxAvailable, so the order of the period checks does not
        // change the result.
        if (!Numbers.isNull(dailyLimit)) {
            maxAvailable = Numbers.min(maxAvailable, Numbers.subtract(dailyLimit, dailyUsage))
        }

        if (!Numbers.isNull(weeklyLimit)) {
            maxAvailable = Numbers.min(maxAvailable, Numbers.subtract(weeklyLimit, weeklyUsage))
        }

        if (!Numbers.isNull(monthlyLimit)) {
            maxAvailable = Numbers.min(maxAvailable, Numbers.subtract(monthlyLimit, monthlyUsage))
        }

        if (!Numbers.isNull(allTimeLimit)) {
            maxAvailable = Numbers.min(maxAvailable, Numbers.subtract(allTimeLimit, allTimeUsage))
        }

        // maximumAmount caps a single amount no matter how much of any period allowance remains.
        if (!Numbers.isNull(maximumAmount)) {
            maxAvailable = Numbers.min(maxAvailable, maximumAmount)
        }

        // The lower bound is never below zero unless the maximum is. With minimumAmount 10, the
        // example above yields the range 10..500.
        val minAmount: BigDecimal = if (!Numbers.isNull(minimumAmount)) {
            Numbers.max(minAvailable, minimumAmount)
        } else {
            minAvailable
        }

        // Range.create rejects a lower bound above the upper one, so the lower bound is clamped to
        // the maximum; when the maximum falls below the floor, the range collapses to the single
        // maximum value.
        return Range.create(Numbers.min(minAmount, maxAvailable), maxAvailable)
    }

    /**
     * Reads fields in declaration order, the same order writeToParcel uses; each nullable Int
     * comes as a presence flag, followed by the value only when the flag is nonzero.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt().let {
                if (0 != it) parcel.readInt() else null
            },
            parcel.readInt().let {
                if (0 != it) parcel.readInt() else null
            },
            parcel.readSerializable() as BigDecimal?,
            parcel.readSerializable() as BigDecimal?,
            parcel.readSerializable() as BigDecimal?,
            parcel.readSerializable() as BigDecimal?,
            parcel.readInt().let {
                if (0 != it) parcel.readInt() else null
            },
            parcel.readInt().let {
                if (0 != it) parcel.readInt() else null
            },
            parcel.readSerializable() as BigDecimal?,
            parcel.readSerializable() as BigDecimal?,
            parcel.readSerializable() as BigDecimal?,
            parcel.readSerializable() as BigDecimal?,
            parcel.readSerializable() as BigDecimal?,
            parcel.readSerializable() as BigDecimal?,
            parcel.readInt().let {
                if (0 != it) parcel.readInt() else null
            },
            parcel.readInt().let {
                if (0 != it) parcel.readInt() else null
            })

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 1 flag precedes a present value and a lone 0 marks null, matching the reads in the
        // Parcel constructor.
        dailyOperationsLimit?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        dailyOperationsUsage?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        // writeSerializable accepts null, so the BigDecimal fields need no flag.
        parcel.writeSerializable(dailyUsage)
        parcel.writeSerializable(dailyLimit)
        parcel.writeSerializable(maximumAmount)
        parcel.writeSerializable(minimumAmount)
        monthlyOperationsLimit?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        monthlyOperationsUsage?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeSerializable(weeklyLimit)
        parcel.writeSerializable(weeklyUsage)
        parcel.writeSerializable(monthlyLimit)
        parcel.writeSerializable(monthlyUsage)
        parcel.writeSerializable(allTimeLimit)
        parcel.writeSerializable(allTimeUsage)
        allTimeOperationsLimit?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        allTimeOperationsUsage?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        val maxValue: BigDecimal = BigDecimal.valueOf(Long.MAX_VALUE)

        @JvmField
        val CREATOR: Parcelable.Creator<Limits> = object : Parcelable.Creator<Limits> {
            override fun createFromParcel(parcel: Parcel): Limits {
                return Limits(parcel)
            }

            override fun newArray(size: Int): Array<Limits?> {
                return arrayOfNulls(size)
            }
        }
    }

}
