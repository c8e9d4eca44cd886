/*
 * Wraps a single Action status so it can be sent through a Parcel. The Parcel layout is exactly
 * the nested Action's own layout, with nothing before or after it.
 */
package com.obdavex.model.actions

import android.os.Parcel
import android.os.Parcelable

/**
 * Represents an action for hiding accounts.
 */
data class HidingAccountsAction(
    var status: Action = Action.getDefault()
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
            status.writeToParcel(out,0)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<HidingAccountsAction> = object : Parcelable.Creator<HidingAccountsAction> {
            override fun createFromParcel(parcel: Parcel): HidingAccountsAction {
                // Reading goes straight to Action.CREATOR, matching the single write in
                // writeToParcel.
                return HidingAccountsAction(
                        Action.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<HidingAccountsAction?> {
                return arrayOfNulls(size)
            }
        }
    }

}
