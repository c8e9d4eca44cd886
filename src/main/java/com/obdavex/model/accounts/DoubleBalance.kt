/*
 * Pairs two nullable balances and writes each to a parcel behind an int flag, 1 for present and 0
 * for null. createFromParcel reads that flag before deciding whether to build a Balance. Equality,
 * hashing and printing use both balances.
 */
package com.obdavex.model.accounts

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField

/**
 * Represents account balance containing both [primary] and [secondary] balances attached.
 */
class DoubleBalance(val primary: Balance?, val secondary: Balance? = null) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DoubleBalance> = object : Parcelable.Creator<DoubleBalance> {
            override fun createFromParcel(source: Parcel): DoubleBalance {
                // The flag decides whether a Balance follows. For example, a parcel holding 0 then
                // 1 gives a null primary and a secondary read from the bytes after the second
                // flag.
                val primary: Balance? = if (source.readInt() == 0) null else Balance.CREATOR.createFromParcel(source)
                val secondary: Balance? = if (source.readInt() == 0) null else Balance.CREATOR.createFromParcel(source)
                return DoubleBalance(primary, secondary)
            }

            override fun newArray(size: Int) = arrayOfNulls<DoubleBalance?>(size)
        }
    }

    val hasBothBalanceValues get() = hasPrimaryBalanceValue && hasSecondaryBalanceValue

    /**
     * False when either the balance or its amount is null.
     */
    val hasPrimaryBalanceValue get() = primary?.amount != null
    val hasSecondaryBalanceValue get() = secondary?.amount != null

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DoubleBalance) return false
        return primary == other.primary &&
            secondary == other.secondary
    }

    override fun hashCode(): Int {
        // In Kotlin, hashCode on a null Balance? gives 0, so a missing balance hashes without
        // failing.
        var result = primary.hashCode()
        result = 31 * result + secondary.hashCode()
        return result
    }

    override fun toString(): String {
        return "DoubleBalance(primary=$primary, secondary=$secondary)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (primary != null) {
            writeInt(1)
            primary.writeToParcel(dest, 0)
        } else {
            writeInt(0)
        }
        if (secondary != null) {
            writeInt(1)
            secondary.writeToParcel(dest, 0)
        } else {
            writeInt(0)
        }
    }
}
