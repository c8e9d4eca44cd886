/*
 * Rebuilds PinSetupArgs through its Parcel constructor and makes null-filled arrays of the
 * requested size.
 */
package com.obdavex.presenters.unlock.pin.setup.presenter

import android.os.Parcel
import android.os.Parcelable

class PinSetupArgsCreator : Parcelable.Creator<PinSetupArgs> {
    override fun createFromParcel(source: Parcel) = PinSetupArgs(source)
    override fun newArray(size: Int): Array<PinSetupArgs?> = arrayOfNulls(size)
}
