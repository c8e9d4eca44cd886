/*
 * Carries the outgoing bank transfer data into the confirmation screen as one Parcelable value, so
 * it can travel inside a Bundle.
 */
package com.obdavex.presenters.transfer.out.confirm

import android.os.Parcel
import android.os.Parcelable
import com.mobile.core.common.BaseArgs
import com.obdavex.model.bankTransfer.BankTransferOutData

data class BankTransferOutConfirmationArgs(val data: BankTransferOutData) : BaseArgs(), Parcelable {
    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<BankTransferOutConfirmationArgs> {
            // Reads back the single value that writeToParcel writes; the !! throws if that value
            // is null.
            override fun createFromParcel(parcel: Parcel) = BankTransferOutConfirmationArgs(
                parcel.readParcelable(BankTransferOutConfirmationArgs::class.java.classLoader)!!
            )

            override fun newArray(size: Int): Array<BankTransferOutConfirmationArgs?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(data, flags)
    }
}
