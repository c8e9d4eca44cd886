/*
 * Holds the data that decides which first screen the order-card flow opens, and writes it to and
 * reads it from a Parcel by hand. writeToParcel writes the fields in a fixed order: booleans as 1
 * or 0, the card list as a count followed by each item, then the three nullable cards and the
 * verification info as parcelables. CREATOR.createFromParcel reads them back in exactly that
 * order, so any field added or moved in one must be mirrored in the other, or every later read is
 * misaligned.
 */
package com.obdavex.presenters.orderCard.presenter

import android.os.Parcel
import android.os.Parcelable
import com.obdavex.model.accounts.Card
import com.obdavex.model.ordercard.CardToOrder
import com.obdavex.model.profile.ExtendedVerificationInfo
import obdavex.android.os.KParcelable

data class InitModel(val isOrderCardAvailable: Boolean,
                     val cardsToOrder: List<CardToOrder>,
                     val cardToActivate: Card?,
                     val cardTopUpRequired: Card?,
                     val cardNegativeBalance: Card?,
                     val hasBlockingReason: Boolean,
                     val verificationInfo: ExtendedVerificationInfo) : KParcelable {

    override fun writeToParcel(parcel: Parcel, flag: Int) {
        parcel.writeInt(if (isOrderCardAvailable) 1 else 0)
        // The count prefix tells createFromParcel how many items to read; a list of two cards
        // writes 2 and then two parcelables.
        parcel.writeInt(cardsToOrder.size)
        for (card in cardsToOrder) {
            parcel.writeParcelable(card, flag)
        }
        // writeParcelable records null as its own marker, so a missing card reads back as null
        // without any extra flag.
        parcel.writeParcelable(cardToActivate, flag)
        parcel.writeParcelable(cardTopUpRequired, flag)
        parcel.writeParcelable(cardNegativeBalance, flag)
        parcel.writeInt(if (hasBlockingReason) 1 else 0)
        parcel.writeParcelable(verificationInfo, flag)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InitModel> = object : Parcelable.Creator<InitModel> {
            override fun createFromParcel(parcel: Parcel): InitModel {
                // Any non-zero value counts as true, which matches the 1 or 0 written.
                val isOrderCardAvailable = parcel.readInt() != 0
                val cardsToOrderSize = parcel.readInt()
                // Sized up front from the count that was read, so adding the items never grows the
                // list.
                val cardsToOrder = ArrayList<CardToOrder>(cardsToOrderSize)
                repeat(cardsToOrderSize) {
                    cardsToOrder.add(parcel.readParcelable<CardToOrder>(InitModel::class.java.classLoader))
                }
                val cardToActivate = parcel.readParcelable<Card?>(InitModel::class.java.classLoader)
                val cardTopUpRequired = parcel.readParcelable<Card?>(InitModel::class.java.classLoader)
                val cardNegativeBalance = parcel.readParcelable<Card?>(InitModel::class.java.classLoader)
                val hasBlockingReason = parcel.readInt() != 0
                val verificationInfo = parcel.readParcelable<ExtendedVerificationInfo>(InitModel::class.java.classLoader)
                return InitModel(isOrderCardAvailable, cardsToOrder, cardToActivate, cardTopUpRequired, cardNegativeBalance, hasBlockingReason, verificationInfo)
            }

            override fun newArray(size: Int): Array<InitModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
