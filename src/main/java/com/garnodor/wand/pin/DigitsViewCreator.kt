/*
 * Rebuilds WandPinDigitsView.DigitsSavedState from a Parcel for Parcelable restoration; newArray
 * returns an array of the requested size holding only nulls.
 */
package com.garnodor.wand.pin

import android.os.Parcel
import android.os.Parcelable

class DigitsViewCreator : Parcelable.Creator<WandPinDigitsView.DigitsSavedState> {

    override fun createFromParcel(source: Parcel): WandPinDigitsView.DigitsSavedState {
        return WandPinDigitsView.DigitsSavedState(source)
    }

    override fun newArray(size: Int): Array<WandPinDigitsView.DigitsSavedState?> {
        return arrayOfNulls(size)
    }
}
