/*
 * Drives the PIN flow screen. On the first bind it opens the CVV check, then it forwards a
 * retrieved PIN to the PIN display, and on success it finishes and starts the optional success
 * intent.
 */
package com.obdavex.presenters.cards.pin.presenter

import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.presenters.cards.pin.CardPinFlowContract
import com.obdavex.presenters.cards.pin.CardPinFlowPresenter
import com.obdavex.presenters.cards.pin.CardPinFlowRouter

class CardPinFlowPresenterImpl(
    private val router: CardPinFlowRouter,
    private val args: CardPinArgs
) : BasePresenterImpl<CardPinFlowContract.View>(), CardPinFlowPresenter {

    override fun onBind(view: CardPinFlowContract.View, isFirstBind: Boolean) {
        super.onBind(view, isFirstBind)
        // Later binds skip this step, so the CVV fragment is not added again.
        if (isFirstBind) {
            router.showCvvCheck(args.card)
        }
    }

    override fun onPinEntered(pin: String) {
        router.showPinInfo(pin)
    }

    override fun onSuccess() {
        router.finish()

        // Without an intent the flow only finishes.
        args.successInfoIntent?.run {
            router.finishWithResult(this)
        }
    }

}
