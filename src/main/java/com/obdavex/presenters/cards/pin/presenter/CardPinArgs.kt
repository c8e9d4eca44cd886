/*
 * Carries the card whose PIN is shown and an optional intent to start on success, parcelled by
 * hand so it can travel as screen arguments. The card is written first and the intent second, and
 * createFromParcel reads them back in that same order.
 */
package com.obdavex.presenters.cards.pin.presenter

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import com.mobile.core.common.BaseArgs
import com.obdavex.model.accounts.Card

data class CardPinArgs(val card: Card, val successInfoIntent: Intent? = null) : BaseArgs(), Parcelable {

    val cardId: String get() = card.id

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(card, flags)
        // A null intent is written as null and read back as null.
        parcel.writeParcelable(successInfoIntent, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CardPinArgs> {

        override fun createFromParcel(parcel: Parcel): CardPinArgs {
            return CardPinArgs(
                parcel.readParcelable<Card>(CardPinArgs::class.java.classLoader)!!,
                parcel.readParcelable<Intent>(CardPinArgs::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<CardPinArgs?> {
            return arrayOfNulls(size)
        }

    }
}
