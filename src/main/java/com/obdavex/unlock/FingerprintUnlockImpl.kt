/*
 * Hands fingerprint unlock operations to the unlock service and adds tracking after a successful
 * enable or disable. Enabled state is read from the current lock method and is not stored here.
 */
package com.obdavex.unlock

import com.obdavex.analytics.tracking.SecurityTracker
import com.obdavex.d.unlock.DisableOption
import com.obdavex.d.unlock.UnlockService
import com.obdavex.model.unlock.LockMethod
import com.obdavex.services.unlock.rxfingerprint.data.FingerprintAuthenticationResult
import io.reactivex.Completable
import io.reactivex.Observable

class FingerprintUnlockImpl(
        private val unlockService: UnlockService,
        internal val tracker: SecurityTracker
) : FingerprintUnlock {

    override fun isAvailable(): Boolean {
        return unlockService.isFingerprintAvailable()
    }

    override fun isEnabled(): Boolean {
        // Blocks the calling thread until the lock-method stream emits, and throws if that stream
        // completes without a value.
        return unlockService.observeLockMethod().blockingFirst().has(LockMethod.FINGERPRINT)
    }

    /**
     * The requested value is tracked only after the service call completes, so a failed call sends
     * no tracking event.
     */
    override fun setFingerprintEnabled(isEnabled: Boolean): Completable {
        return unlockService.setFingerprintEnabled(isEnabled)
                .doOnComplete(SetFingerprintEnabledAction(this, isEnabled))
    }

    override fun observeFingerprint(action: DisableOption): Observable<FingerprintAuthenticationResult> {
        return unlockService.observeFingerprintAuth(action)
    }
}
