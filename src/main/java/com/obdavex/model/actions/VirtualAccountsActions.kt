/*
 * Carries the card-ordering action for virtual accounts through a Parcel, flattened as the single
 * OrderCardAction it holds, with no derived flags.
 */
package com.obdavex.model.actions

import android.os.Parcel
import android.os.Parcelable

data class VirtualAccountsActions(var orderAction: OrderCardAction = OrderCardAction()) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The incoming flags are dropped; the nested write always receives 0.
        orderAction.writeToParcel(parcel, 0)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<VirtualAccountsActions> {
        override fun createFromParcel(parcel: Parcel): VirtualAccountsActions =
                VirtualAccountsActions(
                        OrderCardAction.CREATOR.createFromParcel(parcel)
                )

        override fun newArray(size: Int): Array<VirtualAccountsActions?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VirtualAccountsActions> = Creator()
    }
}
