/*
 * Parcelable screen arguments carrying an optional card scan result. writeToParcel and the creator
 * must keep the same order: a presence int, then the result's own parcel data.
 */
package com.obdavex.presenters.checkout.cardDetails.factories

import android.os.Parcel
import android.os.Parcelable
import com.mobile.core.common.BaseArgs
import com.obdavex.presenters.checkout.common.cardScanner.CardScanResult

data class CardDetailsArgs(
        val scanResult: CardScanResult? = null
) : BaseArgs(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // presence flag, then the scan result if there is one
        if (scanResult != null) {
            parcel.writeInt(1)
            scanResult.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable mechanism looks
         * up by that name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CardDetailsArgs> = CardDetailsArgsCreator()
    }

    class CardDetailsArgsCreator : Parcelable.Creator<CardDetailsArgs> {

        override fun newArray(size: Int): Array<out CardDetailsArgs?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(source: Parcel): CardDetailsArgs {
            return CardDetailsArgs(
                    if (source.readInt() != 0)
                        CardScanResult.CREATOR.createFromParcel(source)
                    else
                        null
            )
        }
    }
}
