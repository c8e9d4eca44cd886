/*
 * Passes adapter callbacks to the manager. Shown is only logged; dismissal clears the active
 * message, then tries to show the next.
 */
package com.obdavex.core.components.inAppPush

class ManagerCallback internal constructor(private val manager: InAppMessageManager) : SnackbarStateListener {
    override fun onShown() {
        manager.logShown()
    }

    override fun onDismissed() {
        manager.dismissActive()
        manager.postShowIfPossible()
    }
}
