/*
 * Explains why fingerprint unlock cannot be used, picking a string resource from the reason
 * carried by the exception.
 */
package com.obdavex.errors.parsing

import android.content.res.Resources
import com.obdavex.R
import com.obdavex.error.ErrorInfo
import com.obdavex.services.unlock.rxfingerprint.data.FingerprintUnavailableException
import com.obdavex.services.unlock.rxfingerprint.data.FingerprintUnavailableException.FingerprintUnavailableReason
import kotlin.reflect.KClass

class FingerprintUnavailableErrorParser(
        errorClass: KClass<FingerprintUnavailableException>,
        private val resources: Resources
) : TypedErrorParser<FingerprintUnavailableException>(errorClass) {

    override fun parseError(err: FingerprintUnavailableException): ErrorInfo {
        // Only two reasons get specific advice, an unsecured keyguard and no enrolled
        // fingerprints; every other reason, including any later added to
        // FingerprintUnavailableReason, falls to the else branch and gets the recoverable
        // scan-unavailable text.
        return when (err.reason) {
            FingerprintUnavailableReason.NOT_SECURE_KEYGUARD -> ErrorInfo(
                    resources.getText(R.string.fingerprint_setup_error_keyguard_not_secured))
            FingerprintUnavailableReason.NO_ENROLLED_FINGERPRINTS -> ErrorInfo(
                    resources.getText(R.string.fingerprint_setup_error_no_registered_fingerprints))
            else -> ErrorInfo(resources.getText(R.string.fingerprint_setup_error_recoverable_scan_unavailable))
        }
    }
}
