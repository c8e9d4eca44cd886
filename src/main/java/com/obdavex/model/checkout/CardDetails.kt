/*
 * Card billing data that is parcelled as a nested Address followed by the cardholder name.
 */
package com.obdavex.model.checkout

import android.os.Parcel
import android.os.Parcelable
import com.obdavex.model.profile.Address

data class CardDetails(
        val address: Address,
        val cardholderName: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Address is written inline, with its own field order, so createFromParcel must read it
        // back first through Address.CREATOR.
        address.writeToParcel(parcel, 0)
        parcel.writeString(cardholderName)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<CardDetails> {
        override fun createFromParcel(parcel: Parcel) = CardDetails(
                address = Address.CREATOR.createFromParcel(parcel),
                cardholderName = parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<CardDetails>(size)
    }
}
