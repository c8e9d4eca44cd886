/*
 * Card action for a withdrawal that lacks funds, not allowed by default, holding nothing beyond
 * its flag. Unlike AddFundsToCardInsufficientFundsAction it carries no Account. Its parcel is
 * therefore only allowed as one int, 1 or 0, read back with any non-zero value as true.
 */
package com.obdavex.domain.card

import android.os.Parcel
import android.os.Parcelable

data class WithdrawFundsFromCardInsufficientFundsAction(override val allowed: Boolean = false) : CardAction() {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (allowed) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WithdrawFundsFromCardInsufficientFundsAction> {
            override fun createFromParcel(parcel: Parcel): WithdrawFundsFromCardInsufficientFundsAction {
                return WithdrawFundsFromCardInsufficientFundsAction(parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<WithdrawFundsFromCardInsufficientFundsAction?> {
                return arrayOfNulls(size)
            }
        }
    }
}
