/*
 * Shows an error's message as an in-app error push within the error's message scope, and reports
 * every error it is given as handled.
 */
package com.obdavex.app.cache

import com.obdavex.error.ErrorInfo
import com.obdavex.error.ErrorPresenter
import com.obdavex.core.components.inAppPush.InAppPush

class DefaultErrorHandler(
    private val inAppPush: InAppPush
) : ErrorPresenter {

    fun showMessage(message: CharSequence, messageScope: Int) {
        // An empty message shows nothing, yet present still returns true.
        if (message.isEmpty()) {
            return
        }

        inAppPush.showError(
            message = message,
            activityScope = messageScope
        )
    }

    override fun present(error: ErrorInfo): Boolean {
        showMessage(error.message, error.messageScope)
        return true
    }
}
