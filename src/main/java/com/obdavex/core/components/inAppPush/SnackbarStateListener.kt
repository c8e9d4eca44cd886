/*
 * Receives shown and dismissed notices for a message's snackbar.
 */
package com.obdavex.core.components.inAppPush

interface SnackbarStateListener {
    fun onShown()
    fun onDismissed()
}
