/*
 * Carries the selected card category to the currency screen as parcelable arguments. writeToParcel
 * stores only the category, and CREATOR reads it back in the same order.
 */
package com.obdavex.presenters.orderCard.currencyObservation.presenter

import android.os.Parcel
import android.os.Parcelable
import com.mobile.core.common.BaseArgs
import com.obdavex.model.ordercard.CardCategory
import obdavex.android.os.KParcelable

class CardArgs(val cardCategory: CardCategory) : BaseArgs(), KParcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(cardCategory, flags)
    }

    companion object {
        @JvmField
        @Suppress("unused", "UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<CardArgs> = object : Parcelable.Creator<CardArgs> {
            override fun newArray(size: Int): Array<CardArgs?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(source: Parcel): CardArgs {
                // The non-null assertion throws if the parcel holds no category, because the
                // constructor requires one.
                return CardArgs(source.readParcelable<CardCategory>(CardArgs::class.java.classLoader)!!)
            }
        }
    }
}
