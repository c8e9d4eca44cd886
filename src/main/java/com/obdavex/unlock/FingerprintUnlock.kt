/*
 * Contract for toggling fingerprint unlock, observing fingerprint authentication results for a
 * disable option, and checking availability and enabled state.
 */
package com.obdavex.unlock

import com.obdavex.d.unlock.DisableOption
import com.obdavex.services.unlock.rxfingerprint.data.FingerprintAuthenticationResult
import io.reactivex.Completable
import io.reactivex.Observable

interface FingerprintUnlock {
    fun setFingerprintEnabled(isEnabled: Boolean): Completable
    fun observeFingerprint(action: DisableOption): Observable<FingerprintAuthenticationResult>
    fun isAvailable(): Boolean
    fun isEnabled(): Boolean
}
