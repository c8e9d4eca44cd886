/*
 * Routes email confirmation to the PIN setup screen and turns that screen's result into listener
 * calls. Shared navigation is delegated to cR. An inner dispatcher, registered when the router is
 * built, catches the result of the request that openAuth starts and forwards it to whatever
 * listener setListener stored.
 */
package com.obdavex.presenters.emailConfirmation.router

import android.app.Activity
import android.content.Intent
import com.mvp.lifecycle.dispatch.NavigationDispatcher
import com.obdavex.presenters.common.confirmationWithEmail.ConfirmationWithEmailContract
import com.obdavex.presenters.emailConfirmation.EmailConfirmationContract
import com.obdavex.presenters.unlock.pin.setup.presenter.PinSetupArgs

class EmailConfirmationRouterImpl(
        cR: ConfirmationWithEmailContract.Router
) : ConfirmationWithEmailContract.Router by cR, EmailConfirmationContract.Router {

    /**
     * Null until setListener runs; a result that arrives before then is dropped by the safe calls
     * below.
     */
    private var callback: EmailConfirmationContract.Router.ConfirmationListener? = null

    init {
        registerBackPressedDispatcher(ActivityResultHandler())
    }

    override fun setListener(callback: EmailConfirmationContract.Router.ConfirmationListener) {
        this.callback = callback
    }

    override fun openAuth() {
        jumper.toPinSetup()
                .withArgs(PinSetupArgs(true, false))
                .startForResult(RQ_PIN)
    }

    /**
     * Results for other request codes are ignored. For RQ_PIN, RESULT_OK passes the "extraPin"
     * extra to onPinEntered, and any other code, such as a cancel, calls onResendRequested.
     */
    private inner class ActivityResultHandler : NavigationDispatcher {
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            if (requestCode == RQ_PIN) {
                when (resultCode) {
                    Activity.RESULT_OK -> callback?.onPinEntered(data!!.getStringExtra("extraPin")!!)
                    else -> callback?.onResendRequested()
                }
            }
        }
    }
}

private const val RQ_PIN = 2247
