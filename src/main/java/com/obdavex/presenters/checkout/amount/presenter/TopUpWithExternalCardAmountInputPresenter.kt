/*
 * Drives the external-card amount step, passing payment verification, success and failure to the
 * router. onAttach must run before onSuccess, since observeCard binds to cardObserver, which
 * onAttach builds. After success, an unconfirmed card needing a top-up is watched until an update
 * reports confirmation done or the timeout fires; onCardUpdated then cancels the watch and
 * navigates. A restored bind sends the user to the card or back instead of resuming the step.
 */
package com.obdavex.presenters.checkout.amount.presenter

import app.common.util.optional.Optional
import com.obdavex.card.linking.ExternalCardsUseCase
import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.core.presentation.presenter.PresenterDataMode
import com.obdavex.core.presentation.presenter.ProgressType
import com.obdavex.core.presentation.presenter.TagObserver
import com.obdavex.model.checkout.ExternalCard
import com.obdavex.model.checkout.VerifyPaymentArgs
import com.obdavex.presenters.checkout.amount.CheckoutAmountEnterPresenter
import com.obdavex.presenters.checkout.amount.CheckoutAmountFlowContract
import com.obdavex.presenters.checkout.amount.CheckoutAmountRouter
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

class TopUpWithExternalCardAmountInputPresenter(
        private val router: CheckoutAmountRouter,
        args: TopUpWithExternalCardAmountInputArgs,
        private val externalCardsUseCase: ExternalCardsUseCase
) : BasePresenterImpl<CheckoutAmountFlowContract.View>(), CheckoutAmountEnterPresenter {

    companion object {
        /**
         * Seconds to wait for a card update before giving up and showing the result.
         */
        private val TIMEOUT = 5L
    }

    private val externalCard = args.fromCard
    private lateinit var cardObserver: TagObserver<Optional<ExternalCard>>

    /**
     * Returns false without subscribing when the card isn't unconfirmed with a top-up required, so
     * onSuccess shows the result at once.
     */
    private fun observeCard(): Boolean {
        if (!externalCard.isUnconfirmedAndTopUpRequired()) {
            return false
        }
        // whichever comes first wins: a matching card update or the timeout
        val observable = Observable.ambArray(
                externalCardsUseCase.observeCard(externalCard.id)
                        .filter(ValidCardFilter)
                        .map(CardToOptionalMapper)
                        .retry(), // errors resubscribe, so only the timer ends the wait
                Observable.timer(TIMEOUT, TimeUnit.SECONDS).map(EmptyCardOptionalMapper))
        bindObservable(observable, cardObserver)
        return true
    }

    override fun onSuccess() {
        if (!observeCard()) {
            router.navigateToResult()
        }
    }

    override fun onFailure() {
        router.showTopUpFailed()
    }

    override fun onAttach(output: CheckoutAmountFlowContract.View, observerFactory: ObserverFactory) {
        super.onAttach(output, observerFactory)

        // Blocking progress is shown while the card is watched, and errors are suppressed rather
        // than shown.
        cardObserver = observerFactory
                .newBuilder<Optional<ExternalCard>>(
                        progressType = ProgressType.BLOCKING,
                        defaultErrorBehavior = PresenterDataMode.SUPPRESS
                )
                .addNextAction(this::onCardUpdated)
                .build()
    }

    override fun onBind(view: CheckoutAmountFlowContract.View, restored: Boolean) {
        super.onBind(view, restored)
        if (restored) { // on restore, redirect user to proper state
            if (externalCard.isUnconfirmedAndConfirmDone()) {
                router.navigateToCard(externalCard)
            } else {
                router.navigateBack()
            }
        }
    }

    override fun verifyPayment(args: VerifyPaymentArgs) {
        router.verifyPayment(args)
    }

    /**
     * Cancelling first stops any further emissions. An empty Optional comes only from the timeout,
     * so the result is shown; a present card has already passed ValidCardFilter, so it is
     * confirm-done.
     */
    private fun onCardUpdated(card: Optional<ExternalCard>) {
        cancelObserver(cardObserver)
        if (card.isPresent) {
            if (card.get().isUnconfirmedAndConfirmDone()) {
                router.navigateToCardConfirmation(card.get())
            }
        } else {
            router.navigateToResult()
        }
    }

}
