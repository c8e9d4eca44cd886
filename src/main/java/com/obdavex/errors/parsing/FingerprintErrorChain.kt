/*
 * Bundles the parsers for fingerprint authentication results, unavailable-fingerprint exceptions
 * and authentication exceptions into one chain, passing the shared Resources to the two that look
 * up strings; the result parser is listed first.
 */
package com.obdavex.errors.parsing

import android.content.res.Resources
import com.obdavex.services.unlock.rxfingerprint.data.FingerprintAuthenticationException
import com.obdavex.services.unlock.rxfingerprint.data.FingerprintAuthenticationResult
import com.obdavex.services.unlock.rxfingerprint.data.FingerprintUnavailableException

class FingerprintErrorChain(private val resources: Resources) : DelegatingErrorParser(CompositeParserChain(listOf(
        FingerprintDataErrorParser(FingerprintAuthenticationResult::class, resources),
        FingerprintUnavailableErrorParser(FingerprintUnavailableException::class, resources),
        FingerprintAuthErrorParser(FingerprintAuthenticationException::class)
)))
