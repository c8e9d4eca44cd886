/*
 * Counts down to an absolute endTime on the TimeSource uptime clock, ticking through an
 * ActionScheduler at most every interval milliseconds. start fixes endTime and enters STARTED.
 * Each tick reports the remaining milliseconds to onTick, then either reschedules itself or
 * switches to FINISHED and calls onFinish. pause only cancels the pending tick and keeps endTime,
 * so paused time still counts against the countdown. Only endTime and state are parceled, so
 * listeners must be set again after a restore.
 */
package com.obdavex.countdown

import android.os.Parcel
import android.os.Parcelable
import com.obdavex.core.cache.TimeSource
import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlin.math.min
import obdavex.android.os.writeEnum

class CountdownTimer private constructor(
    private val handler: ActionScheduler,
    private val time: TimeSource,
    private val interval: Int
) : Countdown {

    private var onTickListener : ((Long) -> Unit)? = null
    private var onFinishListener : (() -> Unit)? = null
    /**
     * The same lambda instance is passed to postDelayed and to cancel; HandlerScheduler matches
     * actions by reference, so a new lambda each time would never cancel the pending tick.
     */
    private val tickRunnable: () -> Unit = { tick() }
    private var state = State.READY
    private var endTime = 0L

    /**
     * Reads the fields in the order writeToParcel writes them. A restored STARTED timer ticks at
     * once, while its listeners are still null, so that first tick reports nothing; if the time
     * has already run out, it finishes without any callback.
     */
    private constructor(handler: ActionScheduler, time: TimeSource, interval: Int, parcel: Parcel) : this(handler, time, interval) {
        endTime = parcel.readLong()
        state = State.valueOf(parcel.readString()!!)

        if (state == State.STARTED) tick()
    }

    /**
     * With endTime 1000 and now 950, onTick gets 50 and another tick is scheduled. With now 1010,
     * onTick gets 0, clamped from -10, and the timer finishes.
     */
    private fun tick() {
        if (state != State.STARTED) return

        val timeLeft = endTime - now()

        onTickListener?.invoke(max(0, timeLeft))

        if (timeLeft > 0) {
            scheduleTick()
        } else {
            state = State.FINISHED
            onFinishListener?.invoke()
        }
    }

    private fun cancelTick() {
        handler.cancel(tickRunnable)
    }

    /**
     * Cancelling first keeps at most one tick pending. The delay is capped at the time left, so
     * the last tick lands at endTime: with interval 100, 250 ms left waits 100 ms and 30 ms left
     * waits 30 ms.
     */
    private fun scheduleTick() {
        cancelTick()
        val time = min(interval.toLong(), endTime - now())
        handler.postDelayed(time, tickRunnable)
    }

    private fun now() = time.uptimeMillis

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Countdown> = CountdownCreator()
    }

    private enum class State {
        READY,
        STARTED,
        PAUSED,
        FINISHED,
        RELEASED
    }

    /**
     * Holds the scheduler, time source and interval, so new and restored timers get the same ones.
     */
    class Factory(
        private val uiHandler: ActionScheduler,
        private val obdavexTime: TimeSource,
        private val interval: Int
    ) :
        CountdownFactory {
        override fun create(): Countdown = CountdownTimer(uiHandler, obdavexTime, interval)
        override fun restore(parcel: Parcel): Countdown = CountdownTimer(uiHandler, obdavexTime, interval, parcel)
    }


    override val isFinished: Boolean
        get() = state == State.FINISHED
    /**
     * True in every state except READY, including PAUSED, FINISHED and RELEASED.
     */
    override val isStarted: Boolean
        get() = state != State.READY

    override val isReleased: Boolean
        get() = state == State.RELEASED


    override fun resume() {
        if (state == State.PAUSED) {
            state = State.STARTED
            tick()
        }
    }

    override fun pause() {
        if (state == State.STARTED) {
            state = State.PAUSED
            cancelTick()
        }
    }

    /**
     * Works from any state. Afterwards tick, pause and resume do nothing, and start throws.
     */
    override fun release() {
        cancelTick()
        state = State.RELEASED
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(endTime)
        dest.writeEnum(state)
    }

    /**
     * Replaces the listener, or clears it when given null. A listener set after start misses the
     * tick that start runs at once.
     */
    override fun onFinish(action: (() -> Unit)?): Countdown {
        onFinishListener = action
        return this
    }

    override fun onTick(action: ((Long) -> Unit)?): Countdown {
        onTickListener = action
        return this
    }

    /**
     * A second start, or a start after release, throws IllegalStateException. A duration of 3
     * SECONDS adds 3000 to now. A duration of zero or less finishes on the first tick with
     * onTick(0).
     */
    override fun start(duration: Int, timeUnit: TimeUnit): Countdown {
        check(state == State.READY) { "countdown is not ready, state = $state" }

        endTime = now() + TimeUnit.MILLISECONDS.convert(duration.toLong(), timeUnit)

        state = State.STARTED
        tick()

        return this
    }
}
