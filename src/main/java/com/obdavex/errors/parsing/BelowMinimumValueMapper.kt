/*
 * Builds the message shown when an amount is under the minimum, inserting that minimum formatted
 * in the exception's currency.
 */
package com.obdavex.errors.parsing

import app.spans.format
import com.obdavex.R
import com.obdavex.error.ErrorInfo
import com.obdavex.model.limits.errors.BelowMinimumValueException
import kotlin.reflect.KClass

class BelowMinimumValueMapper(errClass: KClass<BelowMinimumValueException>,
                              val helper: LimitsErrorParser
) : TypedErrorParser<BelowMinimumValueException>(errClass) {

    override fun parseError(err: BelowMinimumValueException): ErrorInfo {
        // getText keeps any styling spans of the resource, unlike getString; the formatted minimum
        // value is then substituted through the format extension.
        val message = helper.resources.getText(R.string.limits_error_below_minimum)
                .format("@", helper.formatCurrencyAmount(err.minValue, err.currency))
        return ErrorInfo(message)
    }

}
