/*
 * Keeps the setting as the screenshot protection flag: isEnabled reads it, and enable or disable
 * write it.
 */
package com.obdavex.unlock

import com.obdavex.core.components.preferences.ScreenshotPreferences
import io.reactivex.Completable

class FingerprintSettingsImpl(internal val prefs: ScreenshotPreferences) : FingerprintSettings {

    override fun isEnabled(): Boolean {
        return prefs.isScreenshotProtectionEnabled
    }

    /**
     * The write is deferred, so the flag changes only when the Completable is subscribed, and
     * again on each new subscription.
     */
    override fun disable(): Completable {
        return Completable.fromAction(DisableFingerprintAction(this))
    }

    override fun enable(): Completable {
        return Completable.fromAction(EnableFingerprintAction(this))
    }
}
