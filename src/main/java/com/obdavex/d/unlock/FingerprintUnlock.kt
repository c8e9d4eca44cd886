/*
 * Keeps the fingerprint-unlock setting as one boolean in unlock preferences and ties it to device
 * availability from RxFingerprint. Enabling fails when fingerprint is unavailable, and disabling
 * removes the entry. Each read of isUnlockEnabled first drops the setting if fingerprint has
 * become unavailable, so it reports false until enabled again.
 */
package com.obdavex.d.unlock

import com.obdavex.core.components.preferences.Preferences
import com.obdavex.domain.unlock.fingerprint.RxFingerprint
import com.obdavex.services.unlock.rxfingerprint.data.FingerprintAuthenticationResult
import com.obdavex.services.unlock.rxfingerprint.data.FingerprintUnavailableException
import io.reactivex.Observable

class FingerprintUnlock constructor(private val unlockPreferences: Preferences,
                                    private val rxFingerprint: RxFingerprint): LockMarker{

    fun setEnabled(enabled: Boolean) {
        if (enabled) {
            if (isAvailable()) {
                unlockPreferences.putBoolean(UNLOCK_HOST_KEY, true)
            } else {
                throw FingerprintUnavailableException("Fingerprint auth not available!")
            }
        } else {
            clearState()
        }
    }

    fun isAvailable(): Boolean {
        return rxFingerprint.isAvailable
    }

    fun isUnlockEnabled(): Boolean {
        if (!isAvailable()) {
            // A stored true is discarded once fingerprint is unavailable, even if it returns
            // later.
            clearState()
        }
        return unlockPreferences.getBoolean(UNLOCK_HOST_KEY, false)
    }

    fun isEnrolled(): Boolean {
        return rxFingerprint.isEnrolled
    }

    fun clearState() {
        unlockPreferences.remove(UNLOCK_HOST_KEY)
    }

    fun observeFingerprint(): Observable<FingerprintAuthenticationResult> {
        return rxFingerprint.observe()
    }

    fun isRecoverableError(e: Throwable): Boolean {
        return rxFingerprint.isRecoverable(e)
    }

    companion object {

        private val UNLOCK_HOST_KEY = "uat-host"
    }

}
