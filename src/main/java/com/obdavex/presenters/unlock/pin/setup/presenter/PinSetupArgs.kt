/*
 * Holds the PIN setup screen's two options, both false by default, and lets them travel in a
 * Parcel through the CREATOR field.
 */
package com.obdavex.presenters.unlock.pin.setup.presenter

import android.os.Parcel
import android.os.Parcelable
import com.mobile.core.common.BaseArgs
import obdavex.android.os.KParcelable
import obdavex.android.os.readBoolean
import obdavex.android.os.writeBoolean

data class PinSetupArgs(
        val isSkippable: Boolean = false,
        val isJustReturnPin: Boolean = false
) : BaseArgs(), KParcelable {

    /**
     * Reads in the exact order writeToParcel writes: isSkippable, then isJustReturnPin.
     */
    constructor(parcel: Parcel):
            this(parcel.readBoolean(), parcel.readBoolean())

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeBoolean(isSkippable)
        dest.writeBoolean(isJustReturnPin)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PinSetupArgs> = PinSetupArgsCreator()
    }

}
