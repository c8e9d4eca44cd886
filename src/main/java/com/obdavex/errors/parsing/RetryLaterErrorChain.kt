package com.obdavex.errors.parsing

import com.obdavex.core.components.network.ObdavexRetryRequestLaterException

/**
 * Single-parser chain that claims ObdavexRetryRequestLaterException.
 */
class RetryLaterErrorChain : DelegatingErrorParser(
        RetryLaterErrorParser(ObdavexRetryRequestLaterException::class)
)
