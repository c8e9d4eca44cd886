/*
 * Holds the single Action that gates showing frozen balances, parcelled as that Action alone.
 * ObdavexTokenActions writes it ahead of WxtDiscount, and its isAllowed drives
 * isShowFrozenBalancesActive.
 */
package com.obdavex.model.actions

import android.os.Parcel
import android.os.Parcelable

data class WxtShowFrozenBalances(var status: Action = Action.getDefault()) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The nested Action receives 0 regardless of the caller's flags.
        status.writeToParcel(parcel, 0)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<WxtShowFrozenBalances> {
        override fun createFromParcel(parcel: Parcel): WxtShowFrozenBalances =
                WxtShowFrozenBalances(
                        Action.CREATOR.createFromParcel(parcel)
                )

        override fun newArray(size: Int): Array<WxtShowFrozenBalances?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WxtShowFrozenBalances> = Creator()
    }
}
