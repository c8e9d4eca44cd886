/*
 * Converts a fingerprint authentication result into a user message chosen by the kind of state it
 * holds, with the not-recognized string resource as the shared fallback text.
 */
package com.obdavex.errors.parsing

import android.content.res.Resources
import com.obdavex.R
import com.obdavex.error.ErrorInfo
import com.obdavex.services.unlock.rxfingerprint.data.FingerprintAuthenticationResult
import com.obdavex.services.unlock.rxfingerprint.data.FingerprintAuthenticationState
import kotlin.reflect.KClass

class FingerprintDataErrorParser(
        errorClass: KClass<FingerprintAuthenticationResult>,
        private val resources: Resources
) : TypedErrorParser<FingerprintAuthenticationResult>(errorClass) {

    override fun parseError(err: FingerprintAuthenticationResult): ErrorInfo {
        // Error always shows the not-recognized text; Help prefers the result's own message and
        // falls back to that same text when it is null; any other state yields an ErrorInfo built
        // with no arguments.
        return when (err.result) {
            is FingerprintAuthenticationState.Error -> ErrorInfo(resources.getText(R.string.fingerprint_enter_error_not_recognized))
            is FingerprintAuthenticationState.Help -> ErrorInfo(err.message ?: resources.getText(R.string.fingerprint_enter_error_not_recognized))
            else -> ErrorInfo()
        }
    }
}
