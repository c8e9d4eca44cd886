/*
 * Reports the pin setup outcome to the launching activity as an activity result, then finishes;
 * the other Router calls go to the delegated router.
 */
package com.obdavex.presenters.unlock.pin.setup.routing

import android.app.Activity
import android.content.Intent
import com.obdavex.core.presentation.router.Router
import com.obdavex.presenters.unlock.pin.setup.PinSetupResultRouter

class PinResultRouterImpl(router: Router) : Router by router, PinSetupResultRouter {

    override fun returnPin(pin: String) {
        // PinSetupRouterImpl reads the pin back from the extraPin key.
        setActivityResult(Activity.RESULT_OK, Intent().putExtra("extraPin", pin))
        finish()
    }

    override fun cancel() {
        setActivityResult(Activity.RESULT_CANCELED)
        finish()
    }

}
