/*
 * Carries a card identifier into the card details screen by writing it to a Parcel and reading it
 * back through CREATOR.
 */
package com.obdavex.presenters.cards.cardDetails.presenter

import android.os.Parcel
import android.os.Parcelable

import com.mobile.core.common.BaseArgs

class CardDetailsArgs(
    val cardId: String
) : BaseArgs() {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This is the only value written, so CREATOR reads exactly one string; any new field must
        // be written and read in the same order.
        dest.writeString(cardId)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<CardDetailsArgs> {
        override fun newArray(size: Int): Array<out CardDetailsArgs?> = arrayOfNulls(size)
        override fun createFromParcel(source: Parcel): CardDetailsArgs = CardDetailsArgs(
            source.readString()
        )
    }
}
