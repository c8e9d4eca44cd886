/*
 * Parcelable arguments that carry an external card and its card details, written and read field by
 * field through a hand-written creator.
 */
package com.obdavex.presenters.checkout.add

import android.os.Parcel
import android.os.Parcelable
import com.obdavex.model.checkout.CardDetails
import com.obdavex.model.checkout.ExternalCard
import com.mobile.core.common.BaseArgs

data class LinkCardArgs(val card: ExternalCard, val cardDetails: CardDetails) : BaseArgs(),
        Parcelable {

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android's Parcelable
         * machinery looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<LinkCardArgs> = LinkCardArgsCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(card, flags)
        dest.writeParcelable(cardDetails, flags)
    }

    class LinkCardArgsCreator : Parcelable.Creator<LinkCardArgs> {

        override fun createFromParcel(source: Parcel): LinkCardArgs {

            // Reads in the order writeToParcel wrote, card then details; swapping either side
            // would misread the parcel.
            val card = source.readParcelable<ExternalCard>(LinkCardArgs::class.java.classLoader)
            val cardDetails = source.readParcelable<CardDetails>(LinkCardArgs::class.java.classLoader)

            return LinkCardArgs(card, cardDetails)
        }

        override fun newArray(size: Int): Array<LinkCardArgs?> {
            return arrayOfNulls(size)
        }
    }
}
