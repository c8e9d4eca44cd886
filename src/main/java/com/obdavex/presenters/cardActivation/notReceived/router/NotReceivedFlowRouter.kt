/*
 * Carries out the not-received navigation on top of a shared Router, handing order, currency
 * observation and support calls to the injected helpers through Kotlin delegation. It adds an info
 * screen whose link calls the presenter's onInfoPassed, and it shows a bottom sheet of options
 * under a fixed tag. For a cancelled order it shows a success push, finishes, and then jumps home.
 * The sheet is looked up or created once when the router is built, and that one instance is
 * reused.
 */
package com.obdavex.presenters.cardActivation.notReceived.router

import app.ui.fragment.findFragmentByTagOrCreate
import com.obdavex.R
import com.obdavex.core.components.inAppPush.InAppPush
import com.obdavex.core.presentation.router.Router
import com.obdavex.presenters.cardActivation.notReceived.NotReceivedFlowPresenterContract
import com.obdavex.presenters.cardActivation.notReceived.NotReceivedRouter
import com.obdavex.presenters.cardActivation.notReceived.view.NotReceivedOptionBottomSheet
import com.obdavex.presenters.info.infoView.InfoFragment
import com.obdavex.presenters.info.infoView.InfoViewArgs
import com.obdavex.presenters.info.infoView.backClickListener
import com.obdavex.presenters.info.infoView.presenterClickListener
import com.obdavex.presenters.orderCard.delivery.router.CurrencyObservationNavigator
import com.obdavex.presenters.orderCard.navigation.OrderCardInteractor
import com.obdavex.presenters.zendeskProxy.router.SupportInteractionsRouter
import com.obdavex.utils.view.showDialog
import com.obdavex.utils.view.withArgs

class NotReceivedFlowRouter(
    private val currencyObservationNavigator: CurrencyObservationNavigator,
    private val supportRouter: SupportInteractionsRouter,
    private val orderCardInteractor: OrderCardInteractor,
    private val inAppPush: InAppPush,
    private val router: Router
) : Router by router,
    NotReceivedRouter,
    OrderCardInteractor by orderCardInteractor,
    CurrencyObservationNavigator by currencyObservationNavigator,
    SupportInteractionsRouter by supportRouter {

    companion object {
        /**
         * The same tag is used to look up an existing sheet and to show it, so a sheet already
         * held by the fragment manager is found again.
         */
        private const val TAG_CARD_DIDNT_ARRIVED_DIALOG = "card_didnt_received_dialog"
    }

    /**
     * Reuses a sheet already registered under the tag and creates a new one only if none is found.
     * fragmentManager comes from the delegated Router and is read during construction.
     */
    private val dialog = fragmentManager.findFragmentByTagOrCreate(TAG_CARD_DIDNT_ARRIVED_DIALOG) { NotReceivedOptionBottomSheet() }

    override fun showDeliveryOptions() {
        // The main button goes back. The link calls onInfoPassed on the flow presenter, and
        // because isFinishAfterLinkAction is false it leaves this info screen open.
        val args = InfoViewArgs(
            imageResId = R.drawable.ic_infoview_waiting,
            titleResId = R.string.not_received_card_title,
            messageResId = R.string.not_received_card_message,
            actionButtonTextResId = R.string.not_received_card_button_i_will_wait,
            linkTextResId = R.string.not_received_card_not_want_to_wait,
            isFinishAfterLinkAction = false,
            clickListener = backClickListener(),
            linkClickListener = presenterClickListener(NotReceivedFlowPresenterContract::onInfoPassed)
        )
        val fragment = InfoFragment()
        fragment.withArgs(args)
        addFragment(fragment)
    }

    override fun showOrderCancelled() {
        // The order is: message first, then finish(), then the jump home.
        inAppPush.showSuccess(context.getString(R.string.order_card_success_cancelled), activityScope = 1)
        finish()
        jumper.toHome().start()
    }

    override fun showOrderStatus() {
        // Skips showing while the sheet is resumed, so a second call does not show the same
        // fragment again.
        if (dialog.isResumed) return
        dialog.showDialog(fragmentManager, TAG_CARD_DIDNT_ARRIVED_DIALOG)
    }

    /**
     * These support overrides forward to supportRouter explicitly, which is the same target the
     * class delegation names.
     */
    override fun sendEmailToSupport(subject: String) {
        supportRouter.sendEmailToSupport(subject)
    }

    override fun openWebSupport() {
        supportRouter.openWebSupport()
    }

    override fun openSupportChat() {
        supportRouter.openSupportChat()
    }

    override fun closeFlow() {
        // Closing the flow reports it as cancelled to the order-card interactor; the presenter
        // calls this after blockCard completes.
        orderCardInteractor.onFlowCancelled()
    }
}
