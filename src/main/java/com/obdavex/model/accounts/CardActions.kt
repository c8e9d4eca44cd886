/*
 * Groups the eight permissions a card exposes, each an Action that defaults to
 * Action.getDefault(). They are parcelled back to back with no flags or markers, so writeToParcel
 * and createFromParcel must list them in the same order. Card embeds this block inline between its
 * created and balance values, so adding, removing or reordering an action also shifts every value
 * Card reads after it.
 */
package com.obdavex.model.accounts

import android.os.Parcel
import android.os.Parcelable

import com.obdavex.model.actions.Action

data class CardActions(
    var activate: Action = Action.getDefault(),
    var block: Action = Action.getDefault(),
    var unblock: Action = Action.getDefault(),
    var reissue: Action = Action.getDefault(),
    var close: Action = Action.getDefault(),
    var getDetails: Action = Action.getDefault(),
    var getPin: Action = Action.getDefault(),
    var withdrawFundsToAccount: Action = Action.getDefault()
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order here is the wire format, and each Action handles its own encoding.
        activate.writeToParcel(parcel, 0)
        block.writeToParcel(parcel, 0)
        unblock.writeToParcel(parcel, 0)
        reissue.writeToParcel(parcel, 0)
        close.writeToParcel(parcel, 0)
        getDetails.writeToParcel(parcel, 0)
        getPin.writeToParcel(parcel, 0)
        withdrawFundsToAccount.writeToParcel(parcel, 0)
    }

    class Creator : Parcelable.Creator<CardActions> {
        /**
         * Reads the actions in the same sequence writeToParcel wrote them.
         */
        override fun createFromParcel(parcel: Parcel) = CardActions(
            activate = Action.CREATOR.createFromParcel(parcel),
            block = Action.CREATOR.createFromParcel(parcel),
            unblock = Action.CREATOR.createFromParcel(parcel),
            reissue = Action.CREATOR.createFromParcel(parcel),
            close = Action.CREATOR.createFromParcel(parcel),
            getDetails = Action.CREATOR.createFromParcel(parcel),
            getPin = Action.CREATOR.createFromParcel(parcel),
            withdrawFundsToAccount = Action.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<CardActions?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardActions> = Creator()
    }
}
