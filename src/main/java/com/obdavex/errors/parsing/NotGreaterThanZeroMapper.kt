/*
 * Builds the message for an amount that is not above zero, naming the currency in the string
 * resource.
 */
package com.obdavex.errors.parsing

import com.obdavex.R
import com.obdavex.domain.exchange.NotGreaterThanZeroAmountException
import com.obdavex.error.ErrorInfo
import com.obdavex.model.currency.normalizeCurrencyIfStableCoin
import kotlin.reflect.KClass

class NotGreaterThanZeroMapper(errClass: KClass<NotGreaterThanZeroAmountException>,
                               private val helper: LimitsErrorParser
) : TypedErrorParser<NotGreaterThanZeroAmountException>(errClass) {

    override fun parseError(err: NotGreaterThanZeroAmountException): ErrorInfo {
        // The currency is first passed through normalizeCurrencyIfStableCoin, and that result, not
        // err.currency itself, is inserted into the resource.
        val msg = helper.resources.getString(R.string.limits_error_not_greater_than_zero, err.currency.normalizeCurrencyIfStableCoin())
        return ErrorInfo(msg)
    }

}
