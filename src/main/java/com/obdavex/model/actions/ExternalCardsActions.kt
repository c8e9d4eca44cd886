/*
 * Groups three Actions for external cards: status, add card and confirm card. It exposes usability
 * shortcuts that defer to Action's derived flags, and parcels the three Actions back to back in a
 * fixed order.
 */
package com.obdavex.model.actions

import android.os.Parcel
import android.os.Parcelable

data class ExternalCardsActions(
    var status: Action = Action.getDefault(),
    var addCard: Action = Action.getDefault(),
    var confirmCard: Action = Action.getDefault()
) : Parcelable {

    /**
     * Also true when addCard is blocked only by KYC or an unverified user.
     */
    val isAddCardUsable: Boolean
        get() = addCard.canUse

    val requiresAddCardVerification: Boolean
        get() = addCard.requiresVerification

    val isConfirmCardUsable: Boolean
        get() = confirmCard.canUse

    /**
     * Reads in write order (status, addCard, confirmCard); changing either side's order would
     * assign each value to the wrong field.
     */
    private constructor(parcel: Parcel) : this(
            Action.CREATOR.createFromParcel(parcel),
            Action.CREATOR.createFromParcel(parcel),
            Action.CREATOR.createFromParcel(parcel)
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        status.writeToParcel(parcel, 0)
        addCard.writeToParcel(parcel, 0)
        confirmCard.writeToParcel(parcel, 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ExternalCardsActions> {
            override fun createFromParcel(parcel: Parcel) = ExternalCardsActions(parcel)
            override fun newArray(size: Int): Array<ExternalCardsActions?> = arrayOfNulls(size)
        }
    }
}
