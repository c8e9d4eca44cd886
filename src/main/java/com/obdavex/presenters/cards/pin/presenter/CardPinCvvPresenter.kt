/*
 * Turns an entered CVV2 into the card's PIN. onCvvResult asks CardDataService for the card data,
 * and on success it hands the PIN to the flow presenter, which moves on to showing it. onAttach
 * must run first because it builds the observer that onCvvResult uses, and before that the
 * lateinit property throws on access. On failure the CVV view is reset so the user can enter the
 * code again.
 */
package com.obdavex.presenters.cards.pin.presenter

import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.core.presentation.presenter.TagObserver
import com.obdavex.domain.card.CardDataService
import com.obdavex.presenters.cards.cvv.CheckCVV2Contract
import com.obdavex.presenters.cards.cvv.CheckCVV2ResultHandler
import com.obdavex.presenters.cards.pin.CardPinFlowPresenter

class CardPinCvvPresenter(
    private val pinUseCase: CardDataService,
    private val args: CardPinArgs,
    private val flowPresenter: CardPinFlowPresenter
) : BasePresenterImpl<CheckCVV2Contract.View>(), CheckCVV2ResultHandler {

    private lateinit var getPinObserver: TagObserver<String>

    override fun onCvvResult(cvv2: String) {
        // Skips the lookup when isAllSubscribed reports the observer as already in use.
        if (isAllSubscribed(getPinObserver)) return

        val cardDataSingle = pinUseCase.getCardData(args.cardId, cvv2)
        bindObservable(cardDataSingle.toObservable(), getPinObserver)
    }

    override fun onAttach(output: CheckCVV2Contract.View, observerFactory: ObserverFactory) {
        super.onAttach(output, observerFactory)

        getPinObserver = observerFactory.newBuilder<String>().apply {
            addNextAction(::onCardPinRetrieved)
            // on failure the entered code is cleared; the error is not marked as handled
            withErrorPredicate { resetPin(); false }
        }.build()
    }

    private fun onCardPinRetrieved(pin: String) {
        flowPresenter.onPinEntered(pin)
    }

    private fun resetPin() {
        view.reset()
    }

}
