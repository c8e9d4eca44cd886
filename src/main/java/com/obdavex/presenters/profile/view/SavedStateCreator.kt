/*
 * Parcelable creator for StateInputView.SavedState: it rebuilds an instance by reading the parcel,
 * and makes arrays of null slots of the requested size.
 */
package com.obdavex.presenters.profile.view

import android.os.Parcel
import android.os.Parcelable

class SavedStateCreator : Parcelable.Creator<StateInputView.SavedState> {
    override fun createFromParcel(source: Parcel): StateInputView.SavedState {
        return StateInputView.SavedState(source)
    }

    override fun newArray(size: Int): Array<StateInputView.SavedState?> {
        return arrayOfNulls(size)
    }
}
