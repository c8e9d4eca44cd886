/*
 * Rebuilds CardScanResult objects from a Parcel, reading fields in the order writeToParcel wrote
 * them.
 */
package com.obdavex.presenters.checkout.common.cardScanner

import android.os.Parcel
import android.os.Parcelable

class CardScanResultCreator : Parcelable.Creator<CardScanResult> {

    override fun newArray(size: Int): Array<CardScanResult?> = arrayOfNulls(size)

    override fun createFromParcel(source: Parcel): CardScanResult {
        // The card number must be present or the !! throws; the holder name may come back null.
        return CardScanResult(
                source.readString()!!,
                source.readInt(),
                source.readInt(),
                source.readString()
        )
    }

}
