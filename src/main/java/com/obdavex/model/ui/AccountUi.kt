/*
 * Holds per-account display settings (visibility, ordering and a frozen amount) and makes them
 * Parcelable, so they can travel in a Bundle or Intent. writeToParcel and CREATOR.createFromParcel
 * must handle the four fields in the same order: accountId, hidden as a 0/1 int, order, then
 * frozenAmount.
 */
package com.obdavex.model.ui

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class AccountUi(
        var accountId: String = "",
        var hidden: Boolean = false,
        var order: Int = Int.MIN_VALUE,
        var frozenAmount: BigDecimal = BigDecimal.ZERO
) : Parcelable {

    // Int.MIN_VALUE marks an order that was never set
    fun hasOrder(): Boolean = order != Int.MIN_VALUE

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(accountId)
            writeInt(if (hidden) 1 else 0)
            writeInt(order)
            // BigDecimal has no Parcel primitive, so it goes through Java serialization and is
            // cast back on read.
            writeSerializable(frozenAmount)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountUi> = object : Parcelable.Creator<AccountUi> {
            override fun createFromParcel(parcel: Parcel): AccountUi {
                return parcel.run {
                    // Reads follow the exact write order, and any nonzero int restores hidden as
                    // true.
                    AccountUi(
                            readString(),
                            readInt() != 0,
                            readInt(),
                            readSerializable() as BigDecimal
                    )
                }
            }

            override fun newArray(size: Int): Array<AccountUi?> = arrayOfNulls(size)
        }
    }
}
