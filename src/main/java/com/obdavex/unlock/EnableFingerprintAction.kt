/*
 * Sets the screenshot protection flag in the owner's preferences when run.
 */
package com.obdavex.unlock

import io.reactivex.functions.Action

internal class EnableFingerprintAction(private val owner: FingerprintSettingsImpl) : Action {
    override fun run() {
        owner.prefs.isScreenshotProtectionEnabled = true
    }
}
