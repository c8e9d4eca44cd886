/*
 * Carries the account id, card id and withdraw direction through the flow. They are written to a
 * Parcel as three strings, and the constructor reads them back in the same order. The mode is
 * stored by its name, so reordering WithdrawMode constants is harmless, but renaming one breaks
 * reading earlier parcels.
 */
package com.obdavex.presenters.cards.withdraw.presenter

import android.os.Parcel
import android.os.Parcelable
import com.mobile.core.common.BaseArgs

data class WithdrawFlowArgs(
    val accountId: String,
    val cardId: String,
    val mode: WithdrawMode
) : BaseArgs() {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        WithdrawMode.valueOf(parcel.readString())
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accountId)
        parcel.writeString(cardId)
        parcel.writeString(mode.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WithdrawFlowArgs> {
        override fun createFromParcel(parcel: Parcel): WithdrawFlowArgs {
            return WithdrawFlowArgs(parcel)
        }

        override fun newArray(size: Int): Array<WithdrawFlowArgs?> {
            return arrayOfNulls(size)
        }
    }
}
