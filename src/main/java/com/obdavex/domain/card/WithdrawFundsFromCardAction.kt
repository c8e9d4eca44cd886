/*
 * Card action for withdrawing funds from a card, allowed by default. writeToParcel writes allowed
 * as one int, 1 or 0, and CREATOR rebuilds it, reading any non-zero int as true. newArray returns
 * a null-filled array of the requested size.
 */
package com.obdavex.domain.card

import android.os.Parcel
import android.os.Parcelable

data class WithdrawFundsFromCardAction(override val allowed: Boolean = true) : CardAction() {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (allowed) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WithdrawFundsFromCardAction> {
            override fun createFromParcel(parcel: Parcel): WithdrawFundsFromCardAction {
                return WithdrawFundsFromCardAction(parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<WithdrawFundsFromCardAction?> {
                return arrayOfNulls(size)
            }
        }
    }
}
