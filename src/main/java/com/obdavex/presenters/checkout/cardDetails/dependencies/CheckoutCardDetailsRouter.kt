/*
 * Puts a base router, an FAQ router, an NFC router and a card scanner behind one object for the
 * card details screen by interface delegation, and adds the CardDetailsHost action. Construction
 * registers the card scanner in the lifecycle component's object registry.
 */
package com.obdavex.presenters.checkout.cardDetails.dependencies

import com.obdavex.core.presentation.router.Router
import com.obdavex.presenters.cards.nfc.NfcRouter
import com.obdavex.presenters.checkout.cardDetails.CardDetailsHost
import com.obdavex.presenters.checkout.common.cardScanner.CardScanner
import com.obdavex.presenters.webPages.WebPageIntentBuilder
import com.obdavex.presenters.webPages.WebPageParams
import com.obdavex.presenters.webPages.faq.FaqRouter

class CheckoutCardDetailsRouter(
    private val baseRouter: Router,
    private val faqRouter: FaqRouter,
    private val nfcRouter: NfcRouter,
    private val cardScannerRouter: CardScanner
) : Router by baseRouter, FaqRouter by faqRouter, CardScanner by cardScannerRouter, NfcRouter by nfcRouter, CardDetailsHost {

    init {
        // Register the card scanner router with the screen's lifecycle component
        lifecycleComponent.objectRegistry.register(cardScannerRouter, "checkout-card-details-router+card-scanner")
    }

    override fun openCardScanner() {
        // Opens a constant web page in custom tabs through the jumper reached from the delegated
        // interfaces.
        val link = WebPageParams(url = "https://fintech.example/security")
        jumper.toWebPage(WebPageIntentBuilder.Target.CUSTOM_TABS).withArgs(link).start()
    }

}
