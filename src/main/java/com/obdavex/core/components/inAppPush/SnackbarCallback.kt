/*
 * Relays a Snackbar's shown and dismissed events to a SnackbarStateListener, dropping the snackbar
 * reference and the dismissal event code.
 */
package com.obdavex.core.components.inAppPush

import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar

class SnackbarCallback(private val listener: SnackbarStateListener) : BaseTransientBottomBar.BaseCallback<Snackbar>() {

    override fun onShown(snackbar: Snackbar) {
        listener.onShown()
    }

    override fun onDismissed(snackbar: Snackbar, event: Int) {
        listener.onDismissed()
    }
}
