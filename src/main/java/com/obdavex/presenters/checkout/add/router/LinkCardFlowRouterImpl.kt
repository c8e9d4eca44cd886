/*
 * Runs the link-card flow: an onboarding info screen, an optional card scan, the card details
 * screen, billing address, and finally an activity result holding the linked card. Navigation and
 * FAQ calls are delegated to the injected router and faqRouter. The card scanner is registered
 * with the saved-state registry, and its callback sends each scan outcome to showCardDetails or
 * finish. showCardDetails either pushes a new details fragment under a fixed back-stack tag or,
 * when a fragment with that tag already exists, rewrites its arguments and goes back to it.
 */
package com.obdavex.presenters.checkout.add.router

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import app.util.getLogTag
import com.obdavex.R
import com.obdavex.core.presentation.router.Router
import com.obdavex.core.presentation.view.TaggedObjectRegistry
import com.obdavex.model.checkout.CardDetails
import com.obdavex.model.checkout.ExternalCard
import com.obdavex.model.profile.Address
import com.obdavex.presenters.addressedit.BillingAddressFragment
import com.obdavex.presenters.checkout.add.CheckoutLinkCardFlowPresenterContract
import com.obdavex.presenters.checkout.add.CheckoutLinkCardFlowRouter
import com.obdavex.presenters.checkout.add.LinkCardArgs
import com.obdavex.presenters.checkout.cardDetails.factories.CardDetailsArgs
import com.obdavex.presenters.checkout.cardDetails.view.CheckoutCardDetailsFragment
import com.obdavex.presenters.checkout.common.cardScanner.CardScanResult
import com.obdavex.presenters.checkout.common.cardScanner.CardScanner
import com.obdavex.presenters.info.infoView.InfoCloseAction
import com.obdavex.presenters.info.infoView.InfoFragment
import com.obdavex.presenters.info.infoView.InfoViewArgs
import com.obdavex.presenters.info.infoView.presenterClickListener
import com.obdavex.presenters.verification.address.AddressEditFlowContract
import com.obdavex.presenters.webPages.faq.FaqRouter
import com.obdavex.utils.AppLogger
import com.obdavex.utils.view.withArgs
import com.mobile.core.common.BaseArgs

class LinkCardFlowRouterImpl(
        private val router: Router,
        private val faqRouter: FaqRouter,
        lifecycleSavedState: TaggedObjectRegistry,
        private val resources: Resources,
        private val cardScannerRouter: CardScanner,
        private val addressFlowRouter: AddressEditFlowContract.Router
) : Router by router,
        CheckoutLinkCardFlowRouter, FaqRouter by faqRouter {

    init {
        // The scanner is saved under a fixed key, so the key must not change between runs or its
        // saved state cannot be found again.
        lifecycleSavedState.register(cardScannerRouter, "link-card-router+card-scanner")
        // A successful scan pre-fills the details screen, cancelling ends the whole flow, and a
        // denied camera permission falls back to manual entry with no scan data.
        cardScannerRouter.setScanCallback(object : CardScanner.CardScanCallback {

            override fun onCardScanned(scanResult: CardScanResult) = showCardDetails(scanResult)

            override fun onScanCanceled() = finish()

            override fun onPermissionDenied() = showCardDetails()
        })
    }

    override fun openBillingAddress() {
        moveToNext(BillingAddressFragment())
    }

    override fun closeFlow() {
        // Starts a scan when the scanner reports it can scan; otherwise it goes straight to the
        // manual details screen.
        if (cardScannerRouter.canScanCard()) {
            cardScannerRouter.startScan()
        } else {
            showCardDetails()
        }
    }

    override fun openCardScanner() {
        // The onboarding screen replaces the current fragment. Its action button is handled by the
        // presenter's onBack.
        with(InfoFragment()) {
            // isFinishAfterAction = false keeps the flow open after the action button is tapped,
            // so the presenter's onBack can continue it.
            withArgs(
                    InfoViewArgs(
                            closeMode = InfoCloseAction.BACK,
                            isFinishAfterAction = false,
                            screenTitle = this@LinkCardFlowRouterImpl.resources.getText(R.string.link_card_title),
                            title = this@LinkCardFlowRouterImpl.resources.getText(R.string.link_card_onboarding_header),
                            message = this@LinkCardFlowRouterImpl.resources.getText(R.string.link_card_onboarding_message),
                            imageResId = R.drawable.ic_big_linked_card,
                            actionButtonText = this@LinkCardFlowRouterImpl.resources.getText(R.string.link_card_onboarding_button_link_card),
                            clickListener = presenterClickListener { presenter: CheckoutLinkCardFlowPresenterContract -> presenter.onBack() }
                    )
            )
            replaceFragment(this)
        }
    }

    override fun showError() {
        // Closes the address screen first if it is showing, then returns to the card details
        // screen.
        if (addressFlowRouter.isAddressFragmentShown()) {
            addressFlowRouter.closeFlow()
        }
        showCardDetails()
    }

    private fun showCardDetails(scanResult: CardScanResult? = null) {
        // This lookup tag must match the backstack tag used below, or every call would push
        // another details screen.
        val linkCardFragment = fragmentManager.findFragmentByTag("CheckoutLinkCardRouter.LINK_CARD_TAG")
        if (linkCardFragment == null) {
            with(CheckoutCardDetailsFragment()) {
                withArgs(CardDetailsArgs(scanResult))
                // The fragment goes onto the back stack under the tag, so later calls find it and
                // return to it instead of creating a copy.
                moveTo(true, this, false, backstackTag = "CheckoutLinkCardRouter.LINK_CARD_TAG")
            }
        } else {
            // Replaces the existing screen's arguments, so a null scanResult clears any earlier
            // scan data, and goBack then returns to that screen.
            linkCardFragment.arguments = CardDetailsArgs(scanResult).toBundle()
            goBack()
        }
    }

    override fun finishWithCard(card: ExternalCard, address: Address, cardholderName: String) {
        AppLogger.info(getLogTag(), "checkout card ready (token retrieved), set activity result")
        // TopUpRouterImpl reads this bundle back with BaseArgs.fromBundle and casts it to
        // LinkCardArgs, so the extras must keep this type.
        val cardArgs: BaseArgs = LinkCardArgs(card, CardDetails(address, cardholderName))
        setActivityResult(Activity.RESULT_OK, Intent().putExtras(cardArgs.toBundle()))
        finish()
    }
}
