/*
 * Implements the security settings router. It delegates generic navigation to the injected Router
 * and PIN navigation to PinRouter, and adds screen-specific starts built from jumper. At
 * construction it registers a listener for activity results, which forwards a successful PIN
 * result to Router.Callback.
 */
package com.obdavex.presenters.settings.security.module

import android.app.Activity
import android.content.Intent
import com.obdavex.core.presentation.router.Router
import com.obdavex.session.SessionManager
import com.obdavex.presenters.authRecovery.state.AuthRecoveryMode
import com.obdavex.presenters.authRecovery.presenter.reset.PasswordArgs
import com.obdavex.presenters.settings.security.SecuritySettingsContract
import com.obdavex.presenters.unlock.pin.common.PinRouter
import dagger.Lazy
import com.mvp.lifecycle.dispatch.NavigationDispatcher

class SecuritySettingsRouter(
    router: Router,
    private val pinRouter: PinRouter,
    private val userSession: SessionManager,
    private val callbackProvider: Lazy<SecuritySettingsContract.Router.Callback>
) : Router by router, SecuritySettingsContract.Router, PinRouter by pinRouter {

    init {
        router.registerBackPressedDispatcher(ResultListener())
    }

    override fun openTwoFactorSettings(): Unit = jumper.toSettingsOrFingerprint().start()

    override fun openFingerprintSettings(): Unit = jumper.toDeviceList().start()

    override fun openScreenshotSettings() = jumper.toTwoFactorEnable().start()

    /**
     * Requires the session to hold both an id and a token; if either is null, the !! operator
     * throws before the screen starts.
     */
    override fun openChangePassword(): Unit = jumper
        .toChangePassword().withArgs(PasswordArgs(
        userSession.sessionId!!,
        userSession.token!!,
        AuthRecoveryMode.CHANGE_PASSWORD,
        emptyList()
    ))
        .start()

    override fun openTermsScreen() = jumper.toTwoFactorDisable().start()

    // Notifies the callback when the PIN screen returns successfully.
    private inner class ResultListener : NavigationDispatcher {
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            // callbackProvider is Lazy, so the callback is fetched here, when a result arrives,
            // rather than when the router is constructed. Other request codes and non-OK results
            // are ignored.
            callbackProvider.get().run {
                if (requestCode == PIN_REQUEST_CODE && resultCode == Activity.RESULT_OK)
                    onPinConfirmed()
            }
        }
    }

    companion object {
        private const val PIN_REQUEST_CODE = 2251
    }
}
