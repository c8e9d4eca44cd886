/*
 * Carries the data needed to activate one card, namely PAN, expiry month and year, and card id, as
 * immutable values parcelled in declaration order.
 */
package com.obdavex.model.accounts

import android.os.Parcel
import android.os.Parcelable

data class CardActivationRequest(val pan: String, val expMonth: Int, val expYear: Int, val cardId: String) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        this.writeString(pan)
        this.writeInt(expMonth)
        this.writeInt(expYear)
        this.writeString(cardId)
        // Makes the expression body's type Unit, as the override requires.
        Unit
    }

    class Creator : Parcelable.Creator<CardActivationRequest> {
        /**
         * The !! makes a null string throw NullPointerException, so pan and cardId must be
         * non-null when written; the expiry Ints carry no presence flag.
         */
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            CardActivationRequest(
                this.readString()!!,
                this.readInt(),
                this.readInt(),
                this.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CardActivationRequest?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardActivationRequest> = Creator()
    }
}
