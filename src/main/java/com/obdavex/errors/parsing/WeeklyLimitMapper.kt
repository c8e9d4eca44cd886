package com.obdavex.errors.parsing

import android.text.SpannableStringBuilder
import app.text.spans.format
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
        return ErrorInfo(SpannableStringBuilder(LimitsErrorParser.getResources(helper).getText(R.string.limits_error_weekly_limit))
                .apply {
                    // If the weekly allowance left is zero or less, only the base text is shown,
                    // with no period or available amount.
                    if (Numbers.isGreaterThan(err.weeklyAvailable, BigDecimal.ZERO)) {
                        // The period is appended before the space and the available-amount
                        // sentence, so this order sets the final wording.
                        LimitsErrorParser.appendPeriod(helper, this)
                        append(" ")
                        append(LimitsErrorParser.getResources(helper).getText(R.string.limits_error_available_amount_format)
                                .format("@",
                                        LimitsErrorParser.formatAmount(helper, err.weeklyAvailable, err.currency)))
                    }
                }
        )
    }

}
