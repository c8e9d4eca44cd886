/*
 * Builds the daily-limit message and, when some daily amount is still available, follows it with a
 * sentence giving that amount in the exception's currency.
 */
package com.obdavex.errors.parsing

import android.text.SpannableStringBuilder
import app.spans.format
import com.obdavex.R
import com.obdavex.error.ErrorInfo
import com.obdavex.model.limits.errors.DailyLimitReachedException
import com.obdavex.utils.Numbers
import java.math.BigDecimal
import kotlin.reflect.KClass

class DailyLimitMapper(errClass: KClass<DailyLimitReachedException>,
                       private val helper: LimitsErrorParser
) : TypedErrorParser<DailyLimitReachedException>(errClass) {

    override fun parseError(err: DailyLimitReachedException): ErrorInfo {
        return ErrorInfo(SpannableStringBuilder(helper.resources.getText(R.string.limits_error_daily_limit))
                .apply {
                    // Only a strictly positive dailyAvailable adds the amount; zero leaves just
                    // the base daily-limit text.
                    if (Numbers.isGreaterThan(err.dailyAvailable, BigDecimal.ZERO)) {
                        // The helper edits this builder in place before the space and the amount
                        // sentence are appended.
                        helper.addTrailingPeriod(this)
                        append(" ")
                        append(helper.resources.getText(R.string.limits_error_available_amount_format)
                                .format("@",
                                        helper.formatCurrencyAmount(err.dailyAvailable, err.currency)))
                    }
                }
        )
    }

}
