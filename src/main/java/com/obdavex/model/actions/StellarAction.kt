/*
 * Wraps one Action status for a Stellar operation and parcels it as just that nested Action. A
 * newly built instance sets its status to Action(true) by default, while the other wrappers here
 * use Action() or Action.getDefault().
 */
package com.obdavex.model.actions

import android.os.Parcel
import android.os.Parcelable

/**
 * Represents the status of a Stellar action.
 */
data class StellarAction(
    var status: Action = Action(true)
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
            status.writeToParcel(out, 0)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<StellarAction> = object : Parcelable.Creator<StellarAction> {
            override fun createFromParcel(parcel: Parcel): StellarAction {
                return StellarAction(Action.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<StellarAction?> {
                return arrayOfNulls(size)
            }
        }
    }

}
