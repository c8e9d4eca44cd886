/*
 * Parcelable screen arguments that carry only the card to activate, written to and read back from
 * the parcel as a single parcelable.
 */
package com.obdavex.presenters.cardActivation.activate.interactors

import android.os.Parcel
import android.os.Parcelable
import com.obdavex.model.accounts.Card
import com.mobile.core.common.BaseArgs
import obdavex.android.os.KParcelable

data class CardActivationArgs(
    val card: Card
) : BaseArgs(), KParcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // createFromParcel reads exactly this one value back, so both sides must change together.
        parcel.writeParcelable(card, flags)
    }

    companion object {

        /**
         * JvmField exposes CREATOR as a static field, which is where Android's parcel machinery
         * looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CardActivationArgs> = ArgsCreator()
    }

    class ArgsCreator : Parcelable.Creator<CardActivationArgs> {

        override fun createFromParcel(parcel: Parcel): CardActivationArgs {
            return CardActivationArgs(parcel.readParcelable(CardActivationArgs::class.java.classLoader))
        }

        override fun newArray(size: Int): Array<CardActivationArgs?> {
            return arrayOfNulls(size)
        }
    }
}
