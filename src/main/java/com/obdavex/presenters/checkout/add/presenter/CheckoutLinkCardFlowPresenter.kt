/*
 * Drives card linking in order. Card details arrive and are stored, the billing address screen
 * opens, and the delivered address starts tokenising the card through the linker. A successful
 * result becomes an ExternalCard that finishes the flow through the router. The two known link
 * exceptions clear the stored data and show an error. The observer built in onAttach must exist
 * before linking starts.
 */
package com.obdavex.presenters.checkout.add.presenter

import com.evernote.android.state.State
import app.util.getLogTag
import com.obdavex.analytics.tracking.LinkCardTracker
import com.obdavex.card.linking.CardSecureLinker
import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.core.presentation.presenter.TagObserver
import com.obdavex.model.checkout.SecurityCardDetails
import com.obdavex.model.profile.Address
import com.obdavex.presenters.checkout.add.CheckoutLinkCardFlowContract
import com.obdavex.presenters.checkout.add.CheckoutLinkCardFlowPresenterContract
import com.obdavex.presenters.checkout.add.CheckoutLinkCardFlowRouter
import com.obdavex.services.checkout.CantLinkCardException
import com.obdavex.services.checkout.LinkCardPermissionException
import com.obdavex.utils.AppLogger
import com.obdavex.model.checkout.ExternalCard

/**
 * The tracker's link-new-card-opened function is passed to the base presenter.
 */
class CheckoutLinkCardFlowPresenter
(private val linkCardUseCase: CardSecureLinker,
 private val router: CheckoutLinkCardFlowRouter,
 linkCardTracker: LinkCardTracker) :
        BasePresenterImpl<CheckoutLinkCardFlowContract.View>(linkCardTracker::trackLinkNewCardOpened),
        CheckoutLinkCardFlowPresenterContract {

    // Saved and restored with instance state by the android-state library; null until card details
    // arrive.
    @field:State 
    var data: CheckoutLinkCardFlowData? = null

    private lateinit var linkCardObserver: TagObserver<String>

    override fun onAttach(output: CheckoutLinkCardFlowContract.View, observerFactory: ObserverFactory) {
        super.onAttach(output, observerFactory)

        with(observerFactory.newBuilder<String>()) {
            addNextAction { onCardLinked(it) }
            // For the two link exceptions, clears the stored data and shows the error. For every
            // error, including those two, the predicate returns false.
            withErrorPredicate {
                when (it) {
                    is LinkCardPermissionException,
                    is CantLinkCardException -> {
                        data = null
                        router.showError()
                    }
                }
                false
            }
            linkCardObserver = build()
        }
    }

    override fun onBind(view: CheckoutLinkCardFlowContract.View, restored: Boolean) {
        super.onBind(view, restored)
        if (isFinishing) {
            router.openCardScanner()
        }
    }

    override fun onBack() {
        router.closeFlow()
    }

    override fun onCardDetailsResult(result: SecurityCardDetails) {

        AppLogger.info(getLogTag(this), "card details obtained")

        // Starts new data with no address, dropping any address stored earlier.
        data = CheckoutLinkCardFlowData(result)

        router.openBillingAddress()
    }

    override fun deliverAddress(address: Address) {
        AppLogger.info(getLogTag(this), "on address filled")

        // If no card details were stored, data stays null and startLinking throws
        // IllegalStateException.
        data = data?.copy(address = address)
        startLinking()
    }

    private fun startLinking() {
        // Skips a new token request when isAllSubscribed reports the observer as already
        // subscribed.
        if (isAllSubscribed(linkCardObserver)) return
        val data: CheckoutLinkCardFlowData =
                data ?: throw IllegalStateException("null data")
        if (!data.isComplete) {
            throw IllegalStateException("flow completed but data is missing")
        }

        // The address is non-null here because isComplete holds only with a non-null address.
        val obs = linkCardUseCase.createCardToken(data.cardDetails, data.address!!)
        obs.subscribeManaged(linkCardObserver)
    }

    private fun onCardLinked(cardId: String) {
        val data: CheckoutLinkCardFlowData =
                data ?: throw IllegalStateException("null data")

        AppLogger.info(getLogTag(this), "card successfully linked")
        // Builds the card from the returned id plus the stored payment system and last four
        // digits.
        val externalCard = ExternalCard(cardId, data.cardDetails.paymentSystem,
                data.cardDetails.getLastFour())
        router.finishWithCard(externalCard, data.address!!, data.cardDetails.cardHolderName)
    }
}
