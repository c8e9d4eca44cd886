/*
 * Reads payment cards over NFC and passes their data to a lazily supplied scan callback. onAttach
 * must run first, since it builds the observer that onResumed and subscribeToReader bind to the
 * card stream. Tags from handleNfcIntent enter that stream, and each event yields either a
 * CardScanResult or an error message. If NFC is still unavailable after a short delay, the view is
 * closed.
 */
package com.obdavex.presenters.cards.nfc.presenter

import android.content.Intent
import com.obdavex.App
import com.obdavex.countdown.ActionScheduler
import com.obdavex.error.ErrorInfo
import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.PresenterDataMode
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.core.presentation.presenter.TagObserver
import com.obdavex.core.presentation.presenter.ProgressBehavior
import com.obdavex.presenters.cards.nfc.NfcContract
import com.obdavex.presenters.cards.nfc.NfcPresenter
import com.obdavex.presenters.cards.nfc.NfcRouter
import com.obdavex.presenters.cards.nfc.ScanCallback
import com.obdavex.presenters.checkout.common.cardScanner.CardScanResult
import com.obdavex.presenters.nfc.model.NfcCardStream
import com.obdavex.presenters.nfc.model.NfcForegroundController
import com.obdavex.presenters.nfc.model.NfcReaderEvent
import com.obdavex.utils.StringUtils
import dagger.Lazy

/**
 * Delay passed to postDelayed before NFC availability is checked a second time.
 */
private const val ERROR_DELAY = 300L

class NfcPresenterImpl(private val uiHandler: ActionScheduler,
                       private val nfcCardReader: NfcCardStream,
                       private val nfcAdapterController: NfcForegroundController,
                       private val scanCallbackProvider: Lazy<ScanCallback>,
                       private val router: NfcRouter) : BasePresenterImpl<NfcContract.View>(), NfcPresenter {

    /**
     * Set in onAttach; touching it in onResumed, subscribeToReader or unsubscribeFromReader before
     * then throws UninitializedPropertyAccessException.
     */
    private lateinit var nfcReaderEventObserver: TagObserver<NfcReaderEvent>

    override fun onAttach(output: NfcContract.View, observerFactory: ObserverFactory) {
        super.onAttach(output, observerFactory)
        val builder = observerFactory.newStreamBuilder<NfcReaderEvent>(
                progressBehavior = ProgressBehavior.NEVER,
                defaultErrorBehavior = PresenterDataMode.SUPPRESS)
        builder.addNextAction(::handleNfcReaderEvent)
        nfcReaderEventObserver = builder.build()
    }

    override fun onResumed() {
        super.onResumed()

        // Rebinds the card stream to the shared observer on every resume, the same binding
        // subscribeToReader performs.
        val cardReadingStream = nfcCardReader.observeCards()
        bindObservable(cardReadingStream, nfcReaderEventObserver)
        startScanning()

        // With a null adapter, the view is shown neither the ready nor the disabled state.
        if (nfcAdapterController.adapter != null) {
            if (isNfcEnabled()) {
                view.showNfcReady()
            } else {
                view.showNfcDisabled()
            }
        }
    }

    override fun onCloseRequested() {
        view.closeView()
    }

    override fun startScanning() {
        if (!nfcAdapterController.isAvailable()) {
            // check again after a delay and prompt if NFC is still unavailable
            uiHandler.postDelayed(ERROR_DELAY) {
                // The recheck runs later, so it does nothing if the presenter was paused in the
                // meantime, and it closes the view only when NFC is still unavailable.
                if (!isPaused() && !nfcAdapterController.isAvailable()) {
                    view.closeView()
                }
            }
        }
    }

    override fun stopScanning() {
    }

    override fun subscribeToReader() {
        val cardReadingStream = nfcCardReader.observeCards()
        bindObservable(cardReadingStream, nfcReaderEventObserver)
    }

    /**
     * Cancels the shared observer that both onResumed and subscribeToReader bind.
     */
    override fun unsubscribeFromReader() {
        cancelObserver(nfcReaderEventObserver)
    }

    override fun isNfcEnabled(): Boolean {
        return nfcAdapterController.isNfcEnabled
    }

    /**
     * An intent with no tag is ignored; a found tag is pushed into the card stream, whose events
     * reach handleNfcReaderEvent through the bound observer.
     */
    override fun handleNfcIntent(intent: Intent) {
        nfcAdapterController.getTagFromIntent(intent)?.let {
            nfcCardReader.onTagDiscovered(it)
        }
    }

    /**
     * A card takes priority over an error; an event with no card and an errorResId of zero or
     * below is dropped.
     */
    private fun handleNfcReaderEvent(event: NfcReaderEvent) {
        val card = event.emvCard
        if (card != null) {
            view.showCardRead()

            // The callback is resolved only when a card is read, so its provider is not touched
            // before then.
            val scanCallback = scanCallbackProvider.get()
            val cardNumbers = card.cardNumber
            val expiry = card.expireDate
            val expiryMonth = if (expiry != null) expiry.month + 1 else -1 // our expiry months start with 1, the card's start with 0
            // When the card gives no expiry, both expiry fields are -1.
            val expiryYear = if (expiry != null) expiry.year + 1900 else -1
            val cardHolderFullName = StringUtils.joinNonEmpty(" ", arrayOf(card.holderFirstname, card.holderLastname))

            scanCallback.onCardScanned(CardScanResult(cardNumbers, expiryMonth, expiryYear, cardHolderFullName))
        } else if (event.errorResId > 0) {
            // The resource id is turned into text through the application instance before being
            // handed to handleError.
            val errMessage = App.getInstance2().getText(event.errorResId)
            handleError(ErrorInfo(errMessage))
        }
    }

}
