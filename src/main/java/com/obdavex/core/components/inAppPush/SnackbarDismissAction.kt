/*
 * A view-click function that dismisses the Snackbar it was built for.
 */
package com.obdavex.core.components.inAppPush

import android.view.View
import com.google.android.material.snackbar.Snackbar

class SnackbarDismissAction(private val snackbar: Snackbar) : (View) -> Unit {
    override fun invoke(view: View) {
        snackbar.dismiss()
    }
}
