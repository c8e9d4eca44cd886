/*
 * Runs a two-step PIN entry: the view keeps the first full entry as pinConfirmation, and the
 * second entry is compared with it. On a match the PIN either goes straight to the router or is
 * first stored through interactor.setPin, whose completion reaches onPinSet via pinSetupObserver.
 * A mismatch restarts from the first step, and onAttach must run before any confirmation because
 * it creates the observer.
 */
package com.obdavex.presenters.unlock.pin.setup.presenter

import com.evernote.android.state.State
import com.obdavex.App
import com.obdavex.BaseActivity
import com.obdavex.R
import com.obdavex.error.ErrorInfo
import com.obdavex.di.cache.EventBus
import com.obdavex.core.observers.ServiceStateHandler
import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.core.presentation.presenter.TagObserver
import com.obdavex.unlock.PinSetup
import com.obdavex.presenters.unlock.pin.setup.PinSetupContract
import com.obdavex.presenters.unlock.pin.setup.PinSetupPresentable
import com.obdavex.presenters.unlock.pin.setup.PinSetupResultRouter

class PinSetupPresenter(
        private val interactor: PinSetup,
        private val router: PinSetupResultRouter,
        private val pinSetupArgs: PinSetupArgs,
        private val rxBus: EventBus,
        private val baseActivity: BaseActivity
) :
        BasePresenterImpl<PinSetupContract.View>(), PinSetupPresentable {

    @State
    var pin: String? = null

    private lateinit var pinSetupObserver: TagObserver<Unit>

    private fun confirmPin(pinConfirmation: String?) {
        if (isAllSubscribed(pinSetupObserver)) return
        pin = view.pin

        // Example: a first entry of 1234 and a second of 1243 differ, so the error shows and
        // setKeyboardVisible(true) drops the first entry and clears the digits.
        if (pin != pinConfirmation) {
            view.handleError(ErrorInfo(App.getInstance2().getText(R.string.pin_setup_error_not_match)))
            view.setKeyboardVisible(true)
            return
        }

        if (pinSetupArgs.isJustReturnPin) {
            onPinSet()
        } else {
            val chain = interactor.setPin(pin!!)
            chain.subscribeManaged(pinSetupObserver)
        }
    }

    /**
     * On the first complete entry, asks the view to keep the digits as the first PIN, switch to
     * the confirm title and clear the digits.
     */
    private fun showPinRequiredError() {
        view.setProgressVisible(true)
    }

    private fun onPinSet() {
        rxBus.publish(ServiceStateHandler.ForceCheckServiceStateEvent(baseActivity))
        router.returnPin(pin!!)
    }

    override fun showSetupHint() {
        rxBus.publish(ServiceStateHandler.ForceCheckServiceStateEvent(baseActivity))
        router.cancel()
    }

    /**
     * Called when the digits view reports a full PIN: an empty pinConfirmation means this is the
     * first entry, otherwise the stored entry goes on for comparison.
     */
    override fun clearPinFields() {
        val inputs = view.pinConfirmation

        if (inputs.isNullOrEmpty()) {
            showPinRequiredError()
            return
        }

        confirmPin(inputs)
    }

    override fun onAttach(view: PinSetupContract.View, observerFactory: ObserverFactory) {
        super.onAttach(view, observerFactory)

        pinSetupObserver = observerFactory.newBuilder<Unit>()
                .addCompleteAction(this::onPinSet).build()
    }

    override fun onBind(view: PinSetupContract.View, first: Boolean) {
        super.onBind(view, first)

        // The first bind sets the digit count from getMaxLength and starts at entry; later binds
        // keep the digits and pick the step from the stored first entry.
        if (first) {
            view.showMessage(interactor.getMaxLength())
            view.setKeyboardVisible(true)
        } else {
            if (view.pinConfirmation.isNullOrEmpty()) {
                view.setKeyboardVisible(false)
            } else {
                view.setProgressVisible(false)
            }
        }

        // The left key reads Skip when skippable and Cancel otherwise; both lead to showSetupHint.
        view.setNextEnabled(pinSetupArgs.isSkippable)
    }

}
