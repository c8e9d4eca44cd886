/*
 * Runtime exception for referral parameter reads, with optional message and cause.
 */
package com.obdavex.domain.referral

class ReferralParamsReadException(
        message: String? = null,
        exception: Exception? = null
) : RuntimeException(message, exception)
