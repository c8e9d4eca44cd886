/*
 * Navigation arguments naming the account and the picker type to show, written to and rebuilt from
 * a Parcel by hand.
 */
package com.obdavex.presenters.transfer.`in`.details.presenter

import android.os.Parcel
import android.os.Parcelable
import com.mobile.core.common.BaseArgs
import com.obdavex.presenters.transfer.`in`.typePicker.presenter.PickerType

data class TransferInDetailsArgs(val accountId:String, val selectedType: PickerType):BaseArgs() {
    @SuppressWarnings("unused")
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<TransferInDetailsArgs> = TransferInDetailsArgsCreator()
    }

    override fun describeContents(): Int {
        return 0

    }

    /**
     * Writes accountId and then the enum name; createFromParcel must read them back in that same
     * order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accountId)
        parcel.writeString(selectedType.name)
    }

    class TransferInDetailsArgsCreator : Parcelable.Creator<TransferInDetailsArgs> {
        /**
         * PickerType.valueOf throws IllegalArgumentException if the stored name matches no
         * constant.
         */
        override fun createFromParcel(source: Parcel) = TransferInDetailsArgs(source.readString(), PickerType.valueOf(source.readString()))
        override fun newArray(size: Int): Array<TransferInDetailsArgs?> = arrayOfNulls(size)
    }

}
