/*
 * Builds new countdowns, or rebuilds one from state read out of a Parcel.
 */
package com.obdavex.countdown

import android.os.Parcel

interface CountdownFactory {
    fun create(): Countdown
    fun restore(parcel: Parcel): Countdown
}
