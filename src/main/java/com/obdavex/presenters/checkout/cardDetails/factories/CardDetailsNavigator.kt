/*
 * Drives the card details screen. It validates submitted input, relays NFC work to a separate NFC
 * presenter and sends navigation through the host. onAttach must run before onSubmit, because it
 * builds the observer that passes each validation result to the result listener. When a recreated
 * view is bound, any scan result in the arguments is reapplied. Scanning starts on resume and
 * again after each applied scan, and the reader is released on cancel.
 */
package com.obdavex.presenters.checkout.cardDetails.factories

import android.content.Intent
import com.obdavex.analytics.tracking.LinkCardTracker
import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.core.presentation.presenter.TagObserver
import com.obdavex.model.checkout.SecurityCardDetails
import com.obdavex.presenters.cards.nfc.NfcPresenter
import com.obdavex.presenters.checkout.cardDetails.CardDetailsCoordinator
import com.obdavex.presenters.checkout.cardDetails.CardDetailsHost
import com.obdavex.presenters.checkout.cardDetails.CardDetailsResultListener
import com.obdavex.presenters.checkout.cardDetails.CheckoutCardDetailsContract
import com.obdavex.presenters.checkout.common.cardScanner.CardScanResult
import com.obdavex.services.checkout.CardDetailsSource

class CardDetailsNavigator(
    private val router: CardDetailsHost,
    private val result: CardDetailsResultListener,
    private val validationUseCase: CardDetailsSource,
    private val args: CardDetailsArgs,
    tracker: LinkCardTracker,
    private val nfcPresenter: NfcPresenter
) : BasePresenterImpl<CheckoutCardDetailsContract.View>(tracker::trackLinkCardEnterManuallyOpened),
    CardDetailsCoordinator {

    /**
     * Set only in onAttach; calling onSubmit before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var cardDetailsObserver: TagObserver<SecurityCardDetails>

    override fun onResume() {
        subscribeToReader()
        startScanning()
    }

    override fun onInputChanged() {
        // Submit is enabled only when all four fields are non-blank. For example, a number, expiry
        // and holder with a blank cvv leave it disabled.
        view.setSubmitEnabled(view.getCardInputData().isValid)
    }

    override fun cancel() {
        unsubscribeFromReader()
    }

    override fun onScanCardClicked() {
        router.openCardScanner()
    }

    override fun onCloseRequested() {
        view.closeView()
    }

    override fun stopScanning() {
        router.navigateNext()
    }

    override fun onSubmit() {
        // Only the holder name is trimmed, so " A B " is sent as "A B"; the other fields go as
        // typed.
        val cardDetails = view.getCardInputData().let {
            it.copy(cardHolder = it.cardHolder.trim())
        }

        val validationSingle = validationUseCase.getSecurityCardDetails(cardDetails)

        // The single is converted to an observable and bound to the onAttach observer, whose next
        // action hands the result to the listener.
        bindObservable(validationSingle.toObservable(), cardDetailsObserver)
    }

    private fun applyScanResult(scanResult: CardScanResult) {
        // The view shows the scanned card first, then scanning is restarted.
        view.onCardScanned(scanResult)
        startScanning()
    }

    override fun onAttach(output: CheckoutCardDetailsContract.View, observerFactory: ObserverFactory) {
        super.onAttach(output, observerFactory)

        cardDetailsObserver = observerFactory.newBuilder<SecurityCardDetails>().apply {
            addNextAction { result.onCardDetailsResult(it) }
        }.build()
    }

    override fun onBind(view: CheckoutCardDetailsContract.View, isRecreated: Boolean) {
        super.onBind(view, isRecreated)

        // Only a recreated view gets the argument's scan result reapplied, and a null scanResult
        // skips it.
        if (isRecreated) args.scanResult?.let { applyScanResult(it) }
    }

    override fun onCardScanned(scanResult: CardScanResult) {
        applyScanResult(scanResult)
    }

    /**
     * This and the NFC members below only delegate to the injected NFC presenter.
     */
    override fun startScanning() {
        nfcPresenter.startScanning()
    }

    override fun subscribeToReader() {
        nfcPresenter.subscribeToReader()
    }

    override fun handleNfcIntent(intent: Intent) {
        nfcPresenter.handleNfcIntent(intent)
    }

    override fun unsubscribeFromReader() {
        nfcPresenter.unsubscribeFromReader()
    }

    override fun isNfcEnabled(): Boolean {
        return nfcPresenter.isNfcEnabled()
    }
}
