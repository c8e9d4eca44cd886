/*
 * Maps a FingerprintAuthenticationException to an ErrorInfo carrying the exception's own localized
 * message, with no resource lookup; FingerprintErrorChain lists it last of its three parsers.
 */
package com.obdavex.errors.parsing

import com.obdavex.error.ErrorInfo
import com.obdavex.services.unlock.rxfingerprint.data.FingerprintAuthenticationException
import kotlin.reflect.KClass

class FingerprintAuthErrorParser(
        errorClass: KClass<FingerprintAuthenticationException>
) : TypedErrorParser<FingerprintAuthenticationException>(errorClass) {
    override fun parseError(err: FingerprintAuthenticationException): ErrorInfo {
        return ErrorInfo(err.localizedMessage)
    }
}
