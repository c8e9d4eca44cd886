package com.obdavex.presenters.exchange

import android.os.Parcel
import android.os.Parcelable
import c.m.c.c.c_2

class AccountExchangeArgs(
  val accountId: String
) : c_2() {

    /**
     * Writes only accountId; createFromParcel must read that single string back in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accountId)
    }

    /**
     * No file descriptors inside, so zero.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AccountExchangeArgs> {
        override fun createFromParcel(parcel: Parcel): AccountExchangeArgs {
            return AccountExchangeArgs(parcel.readString())
        }

        override fun newArray(size: Int): Array<AccountExchangeArgs?> {
            return arrayOfNulls(size)
        }
    }
}
