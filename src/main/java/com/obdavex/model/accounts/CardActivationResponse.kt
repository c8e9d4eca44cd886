/*
 * Holds the outcome of a card activation (an optional account, the activated card and the
 * activation type) so it can be passed through an Android Parcel. writeToParcel and
 * Creator.createFromParcel must handle the fields in the same order: account, card, then type.
 */
package com.obdavex.model.accounts

import android.os.Parcel
import android.os.Parcelable

data class CardActivationResponse(
        val account: Account?,
        val activatedCard: Card,
        val type: CardActivationType
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(account, flags)
        activatedCard.writeToParcel(parcel, 0)
        // Stored by constant name, and createFromParcel resolves it with Enum.valueOf, which
        // throws if the name is missing or unknown.
        parcel.writeString(type.name)
    }

    class Creator : Parcelable.Creator<CardActivationResponse> {
        override fun createFromParcel(parcel: Parcel): CardActivationResponse {
            return CardActivationResponse(
                    parcel.readParcelable<Account>(CardActivationResponse::class.java.classLoader),
                    Card.CREATOR.createFromParcel(parcel) as Card,
                    java.lang.Enum.valueOf(CardActivationType::class.java, parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<CardActivationResponse?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardActivationResponse> = Creator()
    }
}
