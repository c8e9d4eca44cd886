/*
 * Launches pin setup for a result and forwards the outcome to a PinSetupCallback. The result
 * listener is registered at construction, so it is in place before startPinSetup runs.
 */
package com.obdavex.presenters.unlock.pin.setup.routing

import android.app.Activity
import com.obdavex.core.presentation.router.Router
import com.obdavex.core.presentation.router.onActivityResult
import com.obdavex.presenters.unlock.pin.setup.PinSetupCallback
import com.obdavex.presenters.unlock.pin.setup.PinSetupRouting
import com.obdavex.presenters.unlock.pin.setup.presenter.PinSetupArgs
import dagger.Lazy

class PinSetupRouterImpl(
        router: Router,
        val callback: Lazy<PinSetupCallback>
) : Router by router, PinSetupRouting {

    init {
        // Results carrying any other request code are ignored here.
        onActivityResult { requestCode, resultCode, data ->
            when (requestCode) {
                REQUEST_CODE -> {
                    if (resultCode == Activity.RESULT_OK) {
                        // The callback is resolved through Lazy only when a result arrives; every
                        // result code other than RESULT_OK, including RESULT_CANCELED from
                        // PinResultRouterImpl.cancel, goes to onPinSetupCancelled.
                        this.callback.get().onPinSetupCompleted(data!!.getStringExtra("extraPin"))
                    } else {
                        this.callback.get().onPinSetupCancelled()
                    }
                }
            }
        }
    }

    override fun startPinSetup() {
        jumper.toPinSetup()
                .withArgs(PinSetupArgs(true, true))
                .startForResult(REQUEST_CODE)
    }

    companion object {
        private const val REQUEST_CODE = 1001
    }
}
