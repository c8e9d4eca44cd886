/*
 * Describes a parcelable countdown with chainable setup: start it once with a duration, get
 * remaining-time ticks and a finish callback, and pause, resume or release it.
 */
package com.obdavex.countdown

import android.os.Parcelable
import java.util.concurrent.TimeUnit

interface Countdown : Parcelable {
    fun start(duration: Int, timeUnit: TimeUnit): Countdown
    fun onFinish(action: (() -> Unit)?): Countdown
    fun onTick(action: ((Long) -> Unit)?): Countdown
    val isFinished: Boolean
    val isStarted: Boolean
    val isReleased: Boolean
    fun resume()
    fun pause()
    fun release()

    companion object {
    }
}
