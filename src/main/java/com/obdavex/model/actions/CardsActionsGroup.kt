/*
 * Wraps the order-card actions so they can travel in a Parcel. Writing hands off to
 * OrderCardActions, and reading goes through its CREATOR, so the parcel holds only that object's
 * data.
 */
package com.obdavex.model.actions

import android.os.Parcel
import android.os.Parcelable

data class CardsActionsGroup(
        var orderCard:  OrderCardActions = OrderCardActions()
): Parcelable {

    private constructor(parcel: Parcel) : this(
            orderCard = OrderCardActions.CREATOR.createFromParcel(parcel))

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Flags are not forwarded; 0 is always passed to the nested write.
        orderCard.writeToParcel(parcel, 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CardsActionsGroup> {
            override fun createFromParcel(parcel: Parcel) = CardsActionsGroup(parcel)
            override fun newArray(size: Int): Array<CardsActionsGroup?> = arrayOfNulls(size)
        }
    }
}
