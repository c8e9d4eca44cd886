/*
 * Drives the card-ordering flow: it loads InitModel once, opens the screen that model calls for,
 * and handles currency picks and orders coming from child screens. onAttach builds
 * initModelObserver with a next action and an error predicate that are each constructed with this
 * presenter, and onBind requests the model only when none was restored. initModel and
 * deliveryAddress are state-saved, so a restored flow skips the reload. activateCard and
 * openInitCard throw unless initModel and the card they need are present.
 */
package com.obdavex.presenters.orderCard.presenter

import com.evernote.android.state.State
import com.obdavex.analytics.tracking.VerificationTracker
import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.BaseView
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.core.presentation.presenter.PresenterDataMode
import com.obdavex.core.presentation.presenter.ProgressBehavior
import com.obdavex.core.presentation.presenter.ProgressType
import com.obdavex.core.presentation.presenter.TagObserver
import com.obdavex.model.accounts.CardFormat
import com.obdavex.model.currency.Currency
import com.obdavex.model.ordercard.CardCategory
import com.obdavex.model.profile.Address
import com.obdavex.model.profile.ExtendedVerificationInfo
import com.obdavex.presenters.orderCard.OrderCardContract
import com.obdavex.presenters.orderCard.OrderCardFlowContract
import com.obdavex.presenters.orderCard.OrderCardFlowPresenterContract

class OrderCardFlowPresenter(
        private val interactor: OrderCardContract,
        private val orderCardPresenter: CardCategorySelectionListener,
        internal val router: OrderCardFlowContract.Router,
        private val args: OrderCardFlowArgs,
        internal val verificationTracker: VerificationTracker
) : BasePresenterImpl<BaseView>(), OrderCardFlowPresenterContract {

    @State
    var initModel: InitModel? = null

    @State
    var deliveryAddress: Address? = null

    private lateinit var initModelObserver: TagObserver<InitModel>


    /* Init */
    private fun requestInitModel() = bindObservable(interactor.initModel.toObservable(), initModelObserver)


    /**
     * The branch order sets the priority: unavailability, then activation, top-up, negative
     * balance and blocking reason. For example, a model holding both cardToActivate and
     * cardNegativeBalance opens the not-activated screen.
     */
    internal fun processInitModel(initModel: InitModel) {
        this.initModel = initModel
        when (true) {
            !initModel.isOrderCardAvailable -> router.finish2()
            initModel.cardToActivate != null -> router.openNotActivated(initModel.cardToActivate.canBeActivated)
            initModel.cardTopUpRequired != null -> router.openAddFunds()
            initModel.cardNegativeBalance != null -> router.openNegativeBalance()
            initModel.hasBlockingReason -> router.finish2()
            else -> when {
                args.isAutoPick -> {
                    // open the preselected card directly when it can be ordered, else the card list
                    val requestedCard = initModel.cardsToOrder.firstOrNull { card -> card.currency == args.preselectedCard?.currency }
                    if (requestedCard != null) router.openCurrencyObservation(requestedCard) else router.openCurrencySelection()
                }
                else -> router.openCurrencySelection()
            }
        }
    }

    override fun activateCard() {
        // Throws IllegalArgumentException if the model has not loaded or holds no card to
        // activate.
        router.openCardActivation(requireNotNull(requireNotNull(initModel).cardToActivate))
    }

    override fun openInitCard(isNegativeBalance: Boolean) {
        val model = requireNotNull(initModel)
        when {
            // The flag picks which card to show; the card chosen must be non-null, or
            // requireNotNull throws.
            isNegativeBalance -> router.openCardInfo(requireNotNull(model.cardNegativeBalance))
            else -> router.openCardInfo(requireNotNull(model.cardTopUpRequired))
        }
    }
    /* end Init */


    /* OrderCardFlowPresenter */
    private fun requestVerification(info: ExtendedVerificationInfo, action: () -> Unit) {
        router.processVerification(info, action, TrackOrderCardAction(this))
    }

    override fun onCardOrdered(orderedCard: CardCategory) {
        router.finish2()
    }

    /**
     * Does nothing if the model has not loaded yet or no orderable card has the picked currency.
     */
    override fun onCurrencyPicked(pickedCurrency: Currency) {
        val model = initModel
        if (model != null) {
            val card = model.cardsToOrder.firstOrNull { card -> card.currency == pickedCurrency }
            if (card != null) {
                // Verification is checked before the waiting list and availability. A card that
                // matches none of these, or an available card in any format other than PLASTIC,
                // throws IllegalStateException through error.
                when {
                    card.requiresVerification -> requestVerification(model.verificationInfo, ActivateCardAction(this, card))
                    card.isWaiting -> router.openPlasticCardWaitingList()
                    card.isOrderAvailable -> when (card.format) {
                        CardFormat.PLASTIC -> router.openCurrencyObservation(card)
                        else -> error("unknown card")
                    }
                    else -> error("can't process not orderable card, not in waiting list")
                }
            }
        }
    }

    override fun orderCard(orderedCard: CardCategory, deliveryAddress: Address) {
        // The address is kept in saved state before the category is forwarded for ordering.
        this.deliveryAddress = deliveryAddress
        forwardCardCategory(orderedCard)
    }

    internal fun handleError(error: Throwable): Boolean {
        // Every load error ends the flow, and the predicate always reports false to its caller.
        router.finish2()
        return false
    }

    private fun forwardCardCategory(category: CardCategory) {
        orderCardPresenter.onCardCategorySelected(category)
    }
    /* end OrderCardFlowPresenter */

    /* BasePresenter */
    override fun onAttach(view: BaseView, observerFactory: ObserverFactory) {
        super.onAttach(view, observerFactory)
        initModelObserver = observerFactory.newStreamBuilder<InitModel>(
                progressBehavior = ProgressBehavior.WHILE_EMPTY,
                progressType = ProgressType.SIMPLE,
                hasData = HasViewPredicate(this),
                defaultErrorBehavior = PresenterDataMode.SUPPRESS_WHILE_HAVING_DATA)
                .addNextAction(InitModelHandlerReference(this))
                .withErrorPredicate(ErrorHandlerReference(this))
                .build()
    }

    override fun onBind(view: BaseView, restored: Boolean) {
        super.onBind(view, restored)
        // Skips the request when a restored model is present, so rotation does not reload it or
        // re-run the routing.
        if (initModel == null) {
            requestInitModel()
        }
    }
    /* end BasePresenter */
}
