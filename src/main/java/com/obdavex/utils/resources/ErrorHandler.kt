/*
 * Turns a parsed error into feedback for the user. Errors flagged for a custom presenter finish
 * the activity and return false. All others are shown in the supplied dialog and return true.
 */
package com.obdavex.utils.resources

import android.app.Activity
import common.ui.dialogs.alert.AlertDialogManager
import androidx.core.app.ActivityCompat
import com.obdavex.errors.parsing.ErrorParser

class ErrorHandler(
        private val errorParser: ErrorParser
) {
    fun handleError(error: Any, activity: Activity, errorDialog: AlertDialogManager): Boolean {
        var isHandled = true
        val errorInfo = errorParser.parse(error)

        if (errorInfo.isCustomPresenter) {
            isHandled = false
            ActivityCompat.finishAfterTransition(activity)
        } else {
            errorDialog.setMessage(errorInfo.message)
            errorDialog.showAllowingStateLoss()
        }

        return isHandled
    }
}
