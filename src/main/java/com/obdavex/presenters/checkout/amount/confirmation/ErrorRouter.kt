/*
 * Handles confirmation errors by storing them in the shared ErrorHolder and going back.
 */
package com.obdavex.presenters.checkout.amount.confirmation

import com.obdavex.core.presentation.router.Router
import com.obdavex.presenters.checkout.amount.ConfirmationErrorHandler

class ErrorRouter(
    private val router: Router,
    private val result: ErrorHolder
) : Router by router, ConfirmationErrorHandler {

    override fun onError(error: Throwable) {
        // Stored before goBack, replacing any earlier error.
        result.error = error
        goBack()
    }
}
