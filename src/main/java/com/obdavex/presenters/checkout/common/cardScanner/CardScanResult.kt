/*
 * Carries one scanned card's number, expiry month and year, and optional holder name across
 * Android components as a Parcelable.
 */
package com.obdavex.presenters.checkout.common.cardScanner

import android.os.Parcel
import android.os.Parcelable

data class CardScanResult(
        val cardNumber: String,
        val expMonth: Int,
        val expYear: Int,
        val cardHolder: String?
) : Parcelable {
    override fun describeContents() = 0

    /**
     * The write order must match the read order in CardScanResultCreator.createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cardNumber)
        dest.writeInt(expMonth)
        dest.writeInt(expYear)
        dest.writeString(cardHolder)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardScanResult> = CardScanResultCreator()
    }
}
