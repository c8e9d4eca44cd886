/*
 * Singleton mapping from ObdavexException to ExchangeRateIsExpiredException, passing the source
 * exception as the only constructor argument and reading none of its parameters.
 */
package com.obdavex.error.mapping

import com.obdavex.model.error.ObdavexException
import com.obdavex.model.error.exchange.ExchangeRateIsExpiredException

internal class ExchangeRateIsExpiredFactory private constructor() : (ObdavexException) -> ExchangeRateIsExpiredException {
    override fun invoke(it: ObdavexException) = ExchangeRateIsExpiredException(it)
    companion object { val instance = ExchangeRateIsExpiredFactory() }
}
