/*
 * Opens the CDD picker screen for a result and passes the PickResult it returns to a lazily
 * obtained listener. onArgs starts the screen with request code 7002. The callback registered in
 * init accepts a result only when that code comes back with RESULT_OK.
 */
package com.obdavex.presenters.verification.cdd.pick.router

import android.app.Activity
import android.content.Intent
import com.obdavex.core.presentation.router.Router
import com.obdavex.presenters.verification.cdd.pick.PickCDDParamArgs
import com.obdavex.presenters.verification.cdd.pick.PickCDDParamArgsListener
import com.obdavex.presenters.verification.cdd.pick.PickResult
import com.obdavex.presenters.verification.cdd.pick.PickResultListener
import common.ui.activity.result.ActivityResultHandler as NavigationCallback

class PickCDDRouter(private val baseRouter: Router, private val callback: dagger.Lazy<PickResultListener>) : Router by baseRouter, PickCDDParamArgsListener {

    init {
        // Registered at construction, so the callback exists before onArgs can start the picker.
        registerBackPressedDispatcher(PickResultCallback())
    }

    override fun onArgs(pickArgs: PickCDDParamArgs) {
        jumper.toPickCddParam().withArgs(pickArgs).startForResult(REQUEST_CODE_PICK_CDD_PARAM)
    }

    // Hands the picked value to the listener once the picker screen returns RESULT_OK
    private inner class PickResultCallback : NavigationCallback() {
        override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
            // The lazy listener is resolved for every result, including ones with other request
            // codes or a failed result.
            val callback = callback.get()
            if (requestCode == REQUEST_CODE_PICK_CDD_PARAM && resultCode == Activity.RESULT_OK) {
                (intent?.getParcelableExtra<PickResult>("PickCDDParamContract.EXTRA_PICK_RESULT") as? PickResult)?.run(callback::onResult)
            }
        }
    }

    companion object {
        /**
         * Links the startForResult call in onArgs with the check in the result callback.
         */
        private const val REQUEST_CODE_PICK_CDD_PARAM = 7002
    }

}
