/*
 * Wraps one fingerprint authentication attempt as an Observable. Each subscription reads the
 * manager anew, fails at once when the reader or enrolled fingerprints are missing, and otherwise
 * starts a scan whose callbacks are bridged onto the emitter. Disposing the subscription cancels
 * the scan through a CancellationSignal. isRecoverable lets callers tell the unavailable case
 * apart from sensor errors.
 */
package com.obdavex.domain.unlock.fingerprint

import android.content.Context
import android.hardware.fingerprint.FingerprintManager
import android.os.Build
import android.os.CancellationSignal
import com.obdavex.services.unlock.rxfingerprint.data.FingerprintAcquiredStatus
import com.obdavex.services.unlock.rxfingerprint.data.FingerprintAuthenticationException
import com.obdavex.services.unlock.rxfingerprint.data.FingerprintAuthenticationResult
import com.obdavex.services.unlock.rxfingerprint.data.FingerprintAuthenticationState
import com.obdavex.services.unlock.rxfingerprint.data.FingerprintErrorCode
import com.obdavex.services.unlock.rxfingerprint.data.FingerprintUnavailableException
import com.obdavex.services.unlock.rxfingerprint.data.FingerprintUnavailableException.FingerprintUnavailableReason
import io.reactivex.Observable

/**
 * The device's fingerprint reader, through the platform's FingerprintManager: it is available when the
 * reader is there and holds a finger. A scan emits Error for a finger not recognised and Help for what the
 * sensor reports, and goes on; Success ends it, and a sensor error fails it.
 */
class RxFingerprint(private val context: Context) {

    /**
     * Looked up on every read. Below API 23 (M) FingerprintManager does not exist, so this is null
     * and every check reports the reader unavailable.
     */
    private val manager: FingerprintManager?
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            context.getSystemService(FingerprintManager::class.java) else null

    val isAvailable: Boolean
        get() = manager?.isHardwareDetected == true && isEnrolled

    val isEnrolled: Boolean
        get() = manager?.hasEnrolledFingerprints() == true

    fun observe(): Observable<FingerprintAuthenticationResult> = Observable.create { emitter ->
        val manager = manager
        // Hardware is checked before enrolment, so a device without a reader reports HARDWARE
        // rather than NO_ENROLLED_FINGERPRINTS.
        if (manager == null || !manager.isHardwareDetected) {
            emitter.onError(FingerprintUnavailableException("Fingerprint auth not available!",
                    FingerprintUnavailableReason.HARDWARE))
            return@create
        }
        if (!manager.hasEnrolledFingerprints()) {
            emitter.onError(FingerprintUnavailableException("No fingerprints enrolled",
                    FingerprintUnavailableReason.NO_ENROLLED_FINGERPRINTS))
            return@create
        }
        val cancel = CancellationSignal()
        // Registered before authenticate starts, so a dispose at any later point stops the scan.
        emitter.setCancellable { cancel.cancel() }
        // No CryptoObject and flags of 0, so a match is reported without binding any key to it.
        manager.authenticate(null, cancel, 0, object : FingerprintManager.AuthenticationCallback() {
            override fun onAuthenticationSucceeded(result: FingerprintManager.AuthenticationResult?) {
                emitter.onNext(FingerprintAuthenticationResult(FingerprintAuthenticationState.Success, null))
                emitter.onComplete()
            }

            // A finger that does not match leaves the stream open so the user can try again.
            override fun onAuthenticationFailed() {
                emitter.onNext(FingerprintAuthenticationResult(FingerprintAuthenticationState.Error, null))
            }

            override fun onAuthenticationHelp(helpCode: Int, helpString: CharSequence?) {
                emitter.onNext(FingerprintAuthenticationResult(
                        FingerprintAuthenticationState.Help(FingerprintAcquiredStatus.fromCode(helpCode)),
                        helpString?.toString()))
            }

            override fun onAuthenticationError(errorCode: Int, errString: CharSequence?) {
                // tryOnError drops the error when the stream is already disposed, as when the
                // cancel signal ends the scan with an error callback. A null message becomes an
                // empty string.
                emitter.tryOnError(FingerprintAuthenticationException(errString?.toString() ?: "",
                        FingerprintErrorCode.fromCode(errorCode)))
            }
        }, null)
    }

    /**
     * An unavailable reader is the recoverable case: fingerprint unlock is then turned off.
     */
    fun isRecoverable(e: Throwable): Boolean = e is FingerprintUnavailableException
}
