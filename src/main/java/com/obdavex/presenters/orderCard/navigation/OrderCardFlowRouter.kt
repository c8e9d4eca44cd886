/*
 * Routes the order card flow. General navigation, currency observation and flow cancellation are
 * delegated to injected objects, and this class adds the flow's own transitions. Info screens
 * clear the back stack and show one InfoFragment whose button calls back into the flow presenter.
 * Card activation and card info start the next screen before finishing the flow, but the waiting
 * list finishes the flow first. Verification requests are forwarded with a general context.
 */
package com.obdavex.presenters.orderCard.navigation

import com.obdavex.R
import com.obdavex.core.presentation.router.Router
import com.obdavex.model.accounts.Card
import com.obdavex.model.profile.ExtendedVerificationInfo
import com.obdavex.presenters.cardActivation.activate.interactors.CardActivationArgs
import com.obdavex.presenters.cards.cardInfo.presenter.CardInfoArgs
import com.obdavex.presenters.info.infoView.InfoFragment
import com.obdavex.presenters.info.infoView.InfoViewArgs
import com.obdavex.presenters.info.infoView.presenterClickListener
import com.obdavex.presenters.orderCard.OrderCardFlowContract
import com.obdavex.presenters.orderCard.OrderCardFlowPresenterContract
import com.obdavex.presenters.orderCard.delivery.router.CurrencyObservationNavigator
import com.obdavex.presenters.orderCard.view.CardCurrencyFragment
import com.obdavex.presenters.verification.VerificationFlowContract
import com.obdavex.presenters.verification.presenter.VerificationContext
import com.obdavex.presenters.waitingList.presenter.WaitingListArgs
import com.obdavex.presenters.waitingList.presenter.WaitingListType
import com.obdavex.utils.view.withArgs

/**
 * Members of Router, CurrencyObservationNavigator and OrderCardInteractor that are not overridden
 * here go to the matching constructor argument. This is how fragmentManager, clearBackStack,
 * addFragment and jumper are reached.
 */
class OrderCardFlowRouter(
        private val router: Router,
        private val currencyObservationNavigator: CurrencyObservationNavigator,
        private val orderCardInteractor: OrderCardInteractor,
        private val verificationRouter: VerificationFlowContract.InteractionsRouter
) : Router by router,
        OrderCardFlowContract.Router,
        CurrencyObservationNavigator by currencyObservationNavigator,
        OrderCardInteractor by orderCardInteractor {

    /**
     * Calls the delegate's finish directly; the other transitions use it to close the flow.
     */
    override fun finish2() {
        router.finish()
    }

    override fun openNegativeBalance() {
        // Clearing first leaves the info screen as the only fragment, so Back does not return to
        // an earlier step.
        clearBackStack(fragmentManager)
        InfoFragment().also {
            it.withArgs(InfoViewArgs(
                    imageResId = R.drawable.bg_fragment_info_stub,
                    titleResId = R.string.order_card_negative_balance_title,
                    messageResId = R.string.order_card_negative_balance_message,
                    actionButtonTextResId = R.string.order_card_negative_balance_button,
                    clickListener = presenterClickListener { presenter: OrderCardFlowPresenterContract -> presenter.openInitCard(true) }
            ))
            addFragment(it)
        }
    }

    override fun openCurrencySelection() {
        // Added on top of the current stack without clearing it, unlike the info screens.
        addFragment(CardCurrencyFragment())
    }

    override fun processVerification(verificationInfo: ExtendedVerificationInfo, verifiedAction: () -> Unit, notVerifiedAction: () -> Unit) {
        // The context is fixed to GENERAL. Both callbacks pass through unchanged, including the
        // no-op defaults from the contract.
        verificationRouter.processVerification(verificationInfo, VerificationContext.GENERAL, verifiedAction = verifiedAction, notVerifiedAction = notVerifiedAction)
    }

    override fun openCardActivation(card: Card) {
        jumper.toCardActivation().withArgs(CardActivationArgs(card)).start()
        // The activation screen is started before the flow finishes.
        finish2()
    }

    override fun openCardInfo(card: Card) {
        jumper.toCardInfo()
                .withArgs(CardInfoArgs(cardId = card.id))
                .start()
        // Same order as activation: start card info, then finish.
        finish2()
    }

    override fun openNotActivated(actionEnabled: Boolean) {
        clearBackStack(fragmentManager)
        InfoFragment().also {
            it.withArgs(InfoViewArgs(
                    imageResId = R.drawable.bg_fragment_info_stub,
                    titleResId = R.string.order_card_not_activated_title,
                    messageResId = R.string.order_card_not_activated_message,
                    actionButtonTextResId = R.string.order_card_not_activated_button,
                    actionButtonEnabled = actionEnabled,
                    clickListener = presenterClickListener { presenter: OrderCardFlowPresenterContract -> presenter.activateCard() }
            ))
            addFragment(it)
        }
    }

    override fun openPlasticCardWaitingList() {
        // The order is reversed here: the flow finishes before the waiting list is started.
        finish2()
        jumper.toWaitingList()
                .withArgs(WaitingListArgs(WaitingListType.PLASTIC_CARD))
                .start()
    }

    override fun openAddFunds() {
        // Same pattern as the other info screens: clear the stack, then add one InfoFragment.
        clearBackStack(fragmentManager)
        InfoFragment().also {
            it.withArgs(InfoViewArgs(
                    imageResId = R.drawable.bg_fragment_info_stub,
                    titleResId = R.string.order_card_add_funds_title,
                    messageResId = R.string.order_card_add_funds_message,
                    actionButtonTextResId = R.string.order_card_add_funds_button,
                    clickListener = presenterClickListener { presenter: OrderCardFlowPresenterContract -> presenter.openInitCard(false) }
            ))
            addFragment(it)
        }
    }
}
