/*
 * Runs a countdown whose length in seconds comes from an injected stream and forwards ticks and
 * finish to lazily fetched callbacks. onAttach builds the stream observer. onBind then either
 * starts a timer or re-registers callbacks on a saved Countdown. The first stream value sets
 * timerMaxValue and starts the timer. Pause and resume follow the presenter lifecycle.
 */
package com.obdavex.presenters.common.timer

import app.util.millisToSeconds
import com.evernote.android.state.State
import com.obdavex.countdown.Countdown
import com.obdavex.countdown.CountdownFactory
import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.BaseView
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.core.presentation.presenter.TagObserver
import dagger.Lazy
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

/**
 * Provide logic for working with count down timer
 */
class CountDownTimerPresenterImpl(
    private val timerInitialValueStream: Observable<Int>,
    private val countdownFactory: CountdownFactory,
    private val countDownTimerCallbacks: Lazy<CountDownTimerCallbacks>
) : BasePresenterImpl<BaseView>(), CountDownTimerPresenter {

    @State
    private var confirmTimer: Countdown? = null
    /**
     * Set in onAttach; startTimer and stop read it, so calling them before onAttach throws on the
     * uninitialized lateinit.
     */
    private lateinit var timerConfigObserver: TagObserver<Int>
    @State
    private var timerMaxValue: Int? = null

    private fun startTimer() {

        val maxTime = timerMaxValue
        // With no length yet, the config stream is subscribed instead, and onTimerConfigChanged
        // calls back into startTimer when a value arrives.
        if (maxTime == null) {
            bindObservable(timerInitialValueStream, timerConfigObserver)
            return
        }

        // A length of zero or less, e.g. 0, starts no timer and leaves confirmTimer as it was.
        if (maxTime <= 0) return

        val timer = countdownFactory.create()

        timer.start(maxTime, TimeUnit.SECONDS)

        subscribeTimer(timer)

        confirmTimer = timer
    }

    /**
     * Stop count down timer
     */
    override fun stop() {
        unsubscribe(timerConfigObserver.tag)
        confirmTimer?.release()
    }

    /**
     * Restart count down timer
     */
    override fun restart() {
        stop()
        // restart uses the stored timerMaxValue, so after the first config a fresh Countdown of
        // that length starts at once.
        startTimer()
    }

    override fun onBind(view: BaseView, restored: Boolean) {
        super.onBind(view, restored)
        val timer = confirmTimer
        if (timer == null) {
            startTimer()
        } else {
            subscribeTimer(timer)
        }
    }

    /**
     * Return whether count down timer is running
     *
     * @return whether timer is running
     */
    override fun isTimerRunning() = confirmTimer?.isReleased == true

    /**
     * Return whether count down timer is finished
     *
     * @return whether timer is finished
     */
    override fun isTimerFinished() = confirmTimer?.isFinished == true

    /**
     * Return whether count down timer is active
     *
     * @return whether timer is active
     */
    override fun isTimerActive() = confirmTimer?.isStarted == true

    override fun onPaused() {
        super.onPaused()
        confirmTimer?.pause()
    }

    override fun onResumed() {
        super.onResumed()
        confirmTimer?.resume()
    }

    // Accessors used by the generated state saver
    fun getConfirmTimer(): Countdown? = confirmTimer

    fun getTimerMaxValue(): Int? = timerMaxValue

    fun setConfirmTimer(confirmTimer: Countdown?) {
        this.confirmTimer = confirmTimer
    }

    fun setTimerMaxValue(timerMaxValue: Int?) {
        this.timerMaxValue = timerMaxValue
    }

    private fun onTimerConfigChanged(maxValue: Int) {
        // Only the first value starts the timer: receiving 30 then 60 starts a 30-second timer,
        // and 60 is used only on the next restart.
        val isFirstConfig = timerMaxValue == null
        timerMaxValue = maxValue
        if (isFirstConfig) {
            startTimer()
        }
    }

    override fun onAttach(output: BaseView, observerFactory: ObserverFactory) {
        super.onAttach(output, observerFactory)

        val builder = observerFactory.newBuilder<Int>()
        builder.addNextAction(this::onTimerConfigChanged)
        timerConfigObserver = builder.create()
    }

    private fun subscribeTimer(timer: Countdown) {

        // The Lazy is resolved inside each event, so the callbacks are first fetched when the
        // timer first fires.
        timer.onFinish {
            countDownTimerCallbacks.get().onTimerFinished()
        }

        timer.onTick {
            countDownTimerCallbacks.get().onTick(millisToSeconds(it).toInt())
        }
    }
}
