/*
 * Wraps one status Action for external altcoins. It parcels the status by delegating to Action, so
 * the parcel layout is just that Action's int flag and reason.
 */
package com.obdavex.model.actions

import android.os.Parcel
import android.os.Parcelable

data class ExternalAltcoinsActions(
    var status: Action = Action.getDefault()
) : Parcelable {

    /**
     * Reading mirrors the single status write.
     */
    private constructor(parcel: Parcel) : this(
            Action.CREATOR.createFromParcel(parcel))

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        status.writeToParcel(parcel, 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ExternalAltcoinsActions> {
            override fun createFromParcel(parcel: Parcel) = ExternalAltcoinsActions(parcel)
            override fun newArray(size: Int): Array<ExternalAltcoinsActions?> = arrayOfNulls(size)
        }
    }
}
