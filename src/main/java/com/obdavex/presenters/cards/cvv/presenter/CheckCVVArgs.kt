/*
 * Carries the subtitle text for the CVV2 screen and parcels it as a CharSequence, so any spans
 * that TextUtils supports are kept.
 */
package com.obdavex.presenters.cards.cvv.presenter

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.mobile.core.common.BaseArgs

data class CheckCVVArgs(val subtitle: CharSequence) : BaseArgs(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        TextUtils.writeToParcel(subtitle, parcel, 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckCVVArgs> = object : Parcelable.Creator<CheckCVVArgs> {
            override fun newArray(size: Int): Array<CheckCVVArgs?> = arrayOfNulls(size)

            // Reads back the single value that writeToParcel writes. Any new field must be written
            // and read in the same order in both methods.
            override fun createFromParcel(source: Parcel): CheckCVVArgs = CheckCVVArgs(TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(source))
        }
    }
}
