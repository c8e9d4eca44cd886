package com.obdavex.countdown

import android.os.Parcel
import android.os.Parcelable
import com.obdavex.App

class CountdownCreator : Parcelable.Creator<Countdown> {
    override fun createFromParcel(source: Parcel): Countdown {
        // Unparceling goes through the app component, so App must already be set up.
        return App.getInstance2().component.countdownFactory().restore(source)
    }

    override fun newArray(size: Int): Array<Countdown?> = arrayOfNulls(size)
}
