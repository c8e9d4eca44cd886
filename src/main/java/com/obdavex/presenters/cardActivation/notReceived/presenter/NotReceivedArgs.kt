/*
 * Carries one Card as screen arguments and makes them Parcelable by writing only that card.
 * Equality, hash code and text form are all built from the card alone.
 */
package com.obdavex.presenters.cardActivation.notReceived.presenter

import android.os.Parcel
import android.os.Parcelable
import com.mobile.core.common.BaseArgs
import com.obdavex.model.accounts.Card

class NotReceivedArgs(val card: Card) : BaseArgs(), Parcelable {

    companion object CREATOR : Parcelable.Creator<NotReceivedArgs> {
        override fun createFromParcel(parcel: Parcel): NotReceivedArgs {
            // Rebuilds the args from the single Parcelable that writeToParcel stores, resolving
            // its class through this class's class loader.
            return NotReceivedArgs(parcel.readParcelable(NotReceivedArgs::class.java.classLoader))
        }

        override fun newArray(size: Int): Array<NotReceivedArgs?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(card, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Two args are equal when their cards are equal, which matches hashCode, since that uses
        // only the card's hash.
        return other is NotReceivedArgs && card == other.card
    }

    override fun hashCode(): Int {
        return card.hashCode()
    }

    override fun toString(): String {
        return "NotReceivedArgs(card=$card)"
    }
}
