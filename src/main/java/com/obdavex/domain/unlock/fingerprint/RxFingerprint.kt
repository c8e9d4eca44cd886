package com.obdavex.domain.unlock.fingerprint

import android.content.Context
import com.obdavex.services.unlock.rxfingerprint.data.FingerprintAuthenticationResult
import com.obdavex.services.unlock.rxfingerprint.data.FingerprintUnavailableException
import io.reactivex.Observable

/**
 * Stand-in for the fingerprint reader: this host has no sensor, so fingerprint is never available
 * or enrolled and an authentication fails at once as unavailable.
 */
class RxFingerprint(private val context: Context) {

    val isAvailable: Boolean
        get() = false

    val isEnrolled: Boolean
        get() = false

    fun observe(): Observable<FingerprintAuthenticationResult> =
            Observable.error(FingerprintUnavailableException("Fingerprint auth not available!",
                    FingerprintUnavailableException.FingerprintUnavailableReason.HARDWARE))

    /**
     * An unavailable reader is the recoverable case: fingerprint unlock is then turned off.
     */
    fun isRecoverable(e: Throwable): Boolean = e is FingerprintUnavailableException
}
