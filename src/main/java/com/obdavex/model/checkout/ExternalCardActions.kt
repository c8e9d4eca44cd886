/*
 * Pairs the withdraw and confirm Actions of an external card, and both default to
 * Action.getDefault(). Both actions are parcelled in order.
 */
package com.obdavex.model.checkout

import android.os.Parcel
import android.os.Parcelable
import com.obdavex.model.actions.Action
import com.obdavex.model.actions.Reason

data class ExternalCardActions(
        var withdraw: Action = Action.getDefault(),
        var confirm: Action = Action.getDefault()
) : Parcelable {
    /**
     * An allowed confirm never counts as requiring a top-up, even if its reason is
     * TOP_UP_REQUIRED.
     */
    fun isTopUpRequired(): Boolean {
        return !confirm.isAllowed &&
                confirm.reason == Reason.TOP_UP_REQUIRED
    }

    /**
     * Withdraw is written before confirm, and createFromParcel reads them back in that order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        withdraw.writeToParcel(parcel, 0)
        confirm.writeToParcel(parcel, 0)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ExternalCardActions> {
        override fun createFromParcel(parcel: Parcel) = ExternalCardActions(
                withdraw = Action.CREATOR.createFromParcel(parcel),
                confirm = Action.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int) = arrayOfNulls<ExternalCardActions?>(size)
    }
}
