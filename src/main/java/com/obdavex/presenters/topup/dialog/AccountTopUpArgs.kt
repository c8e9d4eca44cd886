/*
 * Carries the id of the account being topped up as a Parcelable argument. Only accountId is
 * written to the parcel, and the creator rebuilds the object by reading that one string back, so
 * both sides must stay in step.
 */
package com.obdavex.presenters.topup.dialog

import android.os.Parcel
import android.os.Parcelable
import com.mobile.core.common.BaseArgs

data class AccountTopUpArgs(val accountId: String) : BaseArgs() {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accountId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountTopUpArgs> = ArgsCreator()
    }

    private class ArgsCreator : Parcelable.Creator<AccountTopUpArgs> {
        override fun createFromParcel(parcel: Parcel) = AccountTopUpArgs(parcel.readString())
        override fun newArray(size: Int): Array<AccountTopUpArgs?> = arrayOfNulls(size)
    }
}
