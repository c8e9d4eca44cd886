/*
 * Success behavior that sets RESULT_OK as the activity result and then finishes through the
 * router.
 */
package com.obdavex.presenters.unlock.combined.presenter

import android.app.Activity
import com.obdavex.core.presentation.router.Router

internal class RouterSuccessBehavior(private val router: Router) : SuccessBehavior {

    override fun onSuccess() {
        with(router) {
            setActivityResult(Activity.RESULT_OK)
            finish()
        }
    }
}
