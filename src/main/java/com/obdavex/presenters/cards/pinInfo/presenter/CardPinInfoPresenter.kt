/*
 * Drives the PIN display countdown. On first bind it creates a 15-second countdown from the
 * factory, forwards each tick to the view, and ends the PIN flow through the flow presenter's
 * onSuccess when the countdown finishes. The timer is held in a @State field and created only when
 * null, and it follows the screen lifecycle: paused on pause and unbind, resumed on resume.
 * Opening the screen is reported to the card tracker with the card's currency code.
 */
package com.obdavex.presenters.cards.pinInfo.presenter

import com.evernote.android.state.State
import com.obdavex.analytics.tracking.CardTracker
import com.obdavex.countdown.Countdown
import com.obdavex.countdown.CountdownFactory
import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.presenters.cards.pin.CardPinFlowPresenter
import com.obdavex.presenters.cards.pin.presenter.CardPinArgs
import com.obdavex.presenters.cards.pinInfo.CardPinInfoContract
import com.obdavex.presenters.cards.pinInfo.CardPinInfoPresenterContract
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class CardPinInfoPresenter @Inject constructor(
        private val flowPresenter: CardPinFlowPresenter,
        private val countdownFactory: CountdownFactory,
        private val args: CardPinArgs,
        tracker: CardTracker
) : BasePresenterImpl<CardPinInfoContract.View>({
    /**
     * Passed to the base presenter as a lambda that reports the card's currency code to the
     * tracker.
     */
    tracker.openCardShowPin(args.card.currency.code)
}), CardPinInfoPresenterContract{

    @State var timer: Countdown? = null

    override fun handleBackPress(): Boolean {
        // With no successInfoIntent, false leaves back handling to the host. Otherwise the timer
        // is released and nulled before the flow is finished.
        return if (args.successInfoIntent == null) false else {
            releaseTimer()
            flowPresenter.onSuccess()
            true
        }
    }

    override fun onPaused() {
        super.onPaused()
        timer?.pause()
    }

    override fun onResumed() {
        super.onResumed()
        timer?.resume()
    }

    override fun onBind(view: CardPinInfoContract.View, isOrientationChanged: Boolean) {
        super.onBind(view, isOrientationChanged)

        // On a later bind, for example after rotation, the existing timer is reused rather than
        // restarted.
        if (timer == null) {
            timer = countdownFactory.create()
            timer?.start(15, TimeUnit.SECONDS)
        }

        // The PIN is shown only until the countdown finishes, then the flow is closed
        timer!!.onTick(view::onTimerTick)
        timer!!.onFinish(flowPresenter::onSuccess)
    }

    override fun onUnbind(view: CardPinInfoContract.View) {
        // Paused before unbinding, so no tick is sent to a view that is being detached.
        timer?.pause()
        super.onUnbind(view)
    }

    // Nulling after release lets a later onBind create a new countdown.
    private fun releaseTimer() {
        timer?.release()
        timer = null
    }
}
