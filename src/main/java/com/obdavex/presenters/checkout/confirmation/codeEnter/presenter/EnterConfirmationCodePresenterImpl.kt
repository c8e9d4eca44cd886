/*
 * Drives the confirmation-code screen. On attach it builds one observer that shows simple
 * progress, clears loading when progress hides, advances the linked-card flow on success and
 * resets the view on error. confirmCode sends the external card id from the args, together with
 * the entered code, to the confirmer and feeds the result into that observer, so onAttach must run
 * before any code is submitted. FAQ taps go straight to the router.
 */
package com.obdavex.presenters.checkout.confirmation.codeEnter.presenter

import com.obdavex.analytics.tracking.LinkCardTracker
import com.obdavex.card.linking.CardCodeConfirmer
import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.core.presentation.presenter.PresenterDataMode
import com.obdavex.core.presentation.presenter.ProgressType
import com.obdavex.core.presentation.presenter.TagObserver
import com.obdavex.presenters.checkout.confirmation.codeEnter.EnterConfirmationCodeContract.View
import com.obdavex.presenters.checkout.confirmation.codeEnter.EnterConfirmationCodePresenter
import com.obdavex.presenters.checkout.confirmation.codeEnter.EnterConfirmationCodeRouter
import com.obdavex.presenters.checkout.confirmation.presenter.LinkedCardConfirmationArgs
import com.obdavex.presenters.checkout.confirmation.presenter.LinkedCardConfirmationFlowPresenter

class EnterConfirmationCodePresenterImpl(
    private val flowPresenter: LinkedCardConfirmationFlowPresenter,
    private val router: EnterConfirmationCodeRouter,
    private val confirmationUseCase: CardCodeConfirmer,
    private val args: LinkedCardConfirmationArgs,
    tracker: LinkCardTracker
) : BasePresenterImpl<View>(tracker::trackConfirmCardOpened),
    EnterConfirmationCodePresenter {

    /**
     * Assigned only in onAttach; calling confirmCode before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var confirmationObserver: TagObserver<Unit>

    override fun confirmCode(code: String) {
        // Returns early when the observer already counts as subscribed, so a second submit does
        // not start another confirmation.
        if (isAllSubscribed(confirmationObserver)) return
        val observable = confirmationUseCase.confirmCardCode(args.externalCardId, code)
        // The confirmer's completion is turned into a single Unit value so the Unit-typed observer
        // gets a success event.
        observable.toSingleDefault(Unit).subscribeManaged(confirmationObserver)
    }

    override fun onFaqClicked() {
        router.openFaq()
    }

    override fun onAttach(output: View, observerFactory: ObserverFactory) {
        super.onAttach(output, observerFactory)

        confirmationObserver = observerFactory.newBuilder<Unit>(
            progressType = ProgressType.SIMPLE,
            defaultErrorBehavior = PresenterDataMode.SHOW_ALL,
            additionalHideAction = { view.setLoading(false) }
        ).apply {
            // A successful confirmation hands control back to the flow presenter to show the
            // following step.
            addNextAction { flowPresenter.openNextStep() }
            // Runs view side effects before the predicate returns false.
            withErrorPredicate {
                view.reset()
                view.setLoading(true)
                false
            }
        }.build()
    }
}
