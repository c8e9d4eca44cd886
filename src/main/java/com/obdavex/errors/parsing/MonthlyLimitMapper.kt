/*
 * Builds the monthly-limit message and, when some monthly amount is still available, follows it
 * with a sentence giving that amount in the exception's currency.
 */
package com.obdavex.errors.parsing

import android.text.SpannableStringBuilder
import app.spans.format
import com.obdavex.R
import com.obdavex.error.ErrorInfo
import com.obdavex.model.limits.errors.MonthlyLimitReachedException
import com.obdavex.utils.Numbers
import java.math.BigDecimal
import kotlin.reflect.KClass

class MonthlyLimitMapper(errClass: KClass<MonthlyLimitReachedException>,
                         private val helper: LimitsErrorParser
) : TypedErrorParser<MonthlyLimitReachedException>(errClass) {

    override fun parseError(err: MonthlyLimitReachedException) : ErrorInfo {
        return ErrorInfo(SpannableStringBuilder(helper.resources.getText(R.string.limits_error_monthly_limit))
                .apply {
                    // Only a strictly positive monthlyAvailable adds the amount; zero leaves just
                    // the base monthly-limit text.
                    if (Numbers.isGreaterThan(err.monthlyAvailable, BigDecimal.ZERO)) {
                        // The helper edits this builder in place before the space and the amount
                        // sentence are appended.
                        helper.addTrailingPeriod(this)
                        append(" ")
                        append(helper.resources.getText(R.string.limits_error_available_amount_format)
                                .format("@",
                                        helper.formatCurrencyAmount(err.monthlyAvailable, err.currency)))
                    }
                }
        )
    }

}
