/*
 * Builds the message for an AllTimeLimitReachedException. It starts from the all-time-limit text.
 * When some amount is still available, it adds a period if one is missing, a space, and the
 * available-amount text filled with that amount in the error's currency.
 */
package com.obdavex.errors.parsing

import android.text.SpannableStringBuilder
import app.spans.format
import com.obdavex.R
import com.obdavex.error.ErrorInfo
import com.obdavex.model.limits.errors.AllTimeLimitReachedException
import com.obdavex.utils.isGreaterThan
import java.math.BigDecimal
import kotlin.reflect.KClass

class AllTimeLimitReachedParser(kClass: KClass<*>, val limitsParser: LimitsErrorParser) : TypedErrorParser<Any>(kClass as KClass<Any>) {
    private val resources = limitsParser.resources

    override fun parseError(err: Any): ErrorInfo {
        err as AllTimeLimitReachedException
        val message = SpannableStringBuilder(resources.getText(R.string.limits_error_all_time_limit)).apply {
            // Example: allTimeAvailable 0 leaves only the base text, while 150 appends ". " and
            // then the available text showing the formatted 150. A remainder that fails
            // isGreaterThan(ZERO) adds nothing.
            if (err.allTimeAvailable.isGreaterThan(BigDecimal.ZERO)) {
                limitsParser.addTrailingPeriod(this)
                append(" ")
                append(resources.getText(R.string.limits_error_available_amount_format).format("@", limitsParser.formatCurrencyAmount(err.allTimeAvailable, err.currency)))
            }
        }
        return ErrorInfo(message = message)
    }
}
