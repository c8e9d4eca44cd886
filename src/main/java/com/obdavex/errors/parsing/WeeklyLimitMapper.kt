/*
 * Builds the weekly-limit message and, when some weekly amount is still available, follows it with
 * a sentence giving that amount in the exception's currency.
 */
package com.obdavex.errors.parsing

import android.text.SpannableStringBuilder
import app.spans.format
import com.obdavex.R
import com.obdavex.error.ErrorInfo
import com.obdavex.model.limits.errors.WeeklyLimitReachedException
import com.obdavex.utils.Numbers
import java.math.BigDecimal
import kotlin.reflect.KClass

class WeeklyLimitMapper(errClass: KClass<WeeklyLimitReachedException>,
                        private val helper: LimitsErrorParser
) : TypedErrorParser<WeeklyLimitReachedException>(errClass) {

    override fun parseError(err: WeeklyLimitReachedException): ErrorInfo {
        return ErrorInfo(SpannableStringBuilder(helper.resources.getText(R.string.limits_error_weekly_limit))
                .apply {
                    // Only a strictly positive weeklyAvailable adds the amount; zero leaves just
                    // the base weekly-limit text.
                    if (Numbers.isGreaterThan(err.weeklyAvailable, BigDecimal.ZERO)) {
                        // The helper edits this builder in place before the space and the amount
                        // sentence are appended.
                        helper.addTrailingPeriod(this)
                        append(" ")
                        append(helper.resources.getText(R.string.limits_error_available_amount_format)
                                .format("@",
                                        helper.formatCurrencyAmount(err.weeklyAvailable, err.currency)))
                    }
                }
        )
    }

}
