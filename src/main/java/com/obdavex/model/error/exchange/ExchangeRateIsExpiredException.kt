/*
 * Copies another ObdavexException's code, message and parameters into this distinct exchange error
 * type.
 */
package com.obdavex.model.error.exchange

import com.obdavex.model.error.ObdavexException

class ExchangeRateIsExpiredException(other: ObdavexException) : ObdavexException(other)
