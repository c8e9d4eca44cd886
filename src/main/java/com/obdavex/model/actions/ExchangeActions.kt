/*
 * Carries a single exchange status Action through a Parcel by delegating both directions to
 * Action's own parceling.
 */
package com.obdavex.model.actions

import android.os.Parcel
import android.os.Parcelable

data class ExchangeActions(var status: Action = Action.getDefault()) : Parcelable {

    /**
     * Must read exactly one Action, since writeToParcel writes only status, or later parcel reads
     * shift.
     */
    private constructor(parcel: Parcel) : this(
            Action.CREATOR.createFromParcel(parcel)
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, i: Int) {
        status.writeToParcel(parcel, 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ExchangeActions> {
            override fun createFromParcel(parcel: Parcel) = ExchangeActions(parcel)
            override fun newArray(size: Int): Array<ExchangeActions?> = arrayOfNulls(size)
        }
    }
}
