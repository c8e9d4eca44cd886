/*
 * Turns an AboveMaximumValueException into an ErrorInfo whose message is the above-maximum text
 * filled with err.maxValue, formatted in err.currency by the shared LimitsErrorParser.
 */
package com.obdavex.errors.parsing

import app.spans.format
import com.obdavex.R
import com.obdavex.error.ErrorInfo
import com.obdavex.model.limits.errors.AboveMaximumValueException
import kotlin.reflect.KClass

class AboveMaximumValueParser(
    kClass: KClass<*>,
    val limitsParser: LimitsErrorParser
) : TypedErrorParser<Any>(kClass as KClass<Any>) {
    /**
     * Read once during construction, so limitsParser.resources must already be set when this
     * parser is created.
     */
    private val resources = limitsParser.resources

    override fun parseError(err: Any): ErrorInfo {
        err as AboveMaximumValueException
        val message = resources.getText(R.string.limits_error_above_maximum).format("@", limitsParser.formatCurrencyAmount(err.maxValue, err.currency))
        return ErrorInfo(message = message)
    }
}
