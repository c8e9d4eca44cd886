/*
 * Groups two card-ordering actions, one for virtual cards and one for plastic cards. It parcels
 * them as two OrderCardAction layouts back to back.
 */
package com.obdavex.model.actions

import android.os.Parcel
import android.os.Parcelable

/**
 * Represents actions for card ordering, combined by card type.
 */
data class OrderCardActions (
        val virtual: OrderCardAction = OrderCardAction(),
        val plastic: OrderCardAction = OrderCardAction()
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
            virtual.writeToParcel(out, 0)
            plastic.writeToParcel(out, 0)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<OrderCardActions> = object : Parcelable.Creator<OrderCardActions> {
            override fun createFromParcel(parcel: Parcel): OrderCardActions {
                // Both arguments come from the same CREATOR, so only their order tells them apart.
                // The first read must be virtual and the second plastic, matching writeToParcel.
                return OrderCardActions(
                        OrderCardAction.CREATOR.createFromParcel(parcel),
                        OrderCardAction.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<OrderCardActions?> {
                return arrayOfNulls(size)
            }
        }
    }

}
