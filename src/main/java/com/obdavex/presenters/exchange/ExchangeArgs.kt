/*
 * Parcelable screen arguments that carry one account id. writeToParcel writes that single string,
 * and CREATOR rebuilds the object from it.
 */
package com.obdavex.presenters.exchange

import android.os.Parcel
import android.os.Parcelable
import com.mobile.core.common.BaseArgs

class ExchangeArgs(
  val accountId: String
) : BaseArgs() {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accountId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ExchangeArgs> {
        override fun createFromParcel(parcel: Parcel): ExchangeArgs {
            // This read must mirror writeToParcel field by field and in the same order, or values
            // shift.
            return ExchangeArgs(parcel.readString())
        }

        override fun newArray(size: Int): Array<ExchangeArgs?> {
            return arrayOfNulls(size)
        }
    }
}
