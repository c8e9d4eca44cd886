/*
 * Parcelable arguments that carry one external card id into the top-up account picker. The id is
 * the only value written and is read back by CREATOR in the same position.
 */
package com.obdavex.presenters.checkout.accountPicker

import android.os.Parcel
import android.os.Parcelable
import com.mobile.core.common.BaseArgs

data class TopUpAccountPickerArgs(val externalCardId: String) : BaseArgs() {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<TopUpAccountPickerArgs> = object : Parcelable.Creator<TopUpAccountPickerArgs> {
            override fun createFromParcel(source: Parcel): TopUpAccountPickerArgs = TopUpAccountPickerArgs(source.readString())
            override fun newArray(size: Int): Array<TopUpAccountPickerArgs?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(externalCardId)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents() = 0
}
