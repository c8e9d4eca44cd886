package com.obdavex.errors.parsing

import android.text.SpannableStringBuilder
import app.text.spans.format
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
        return ErrorInfo(SpannableStringBuilder(LimitsErrorParser.getResources(helper).getText(R.string.limits_error_daily_limit))
                .apply {
                    // If the daily allowance left is zero or less, only the base text is shown,
                    // with no period or available amount.
                    if (Numbers.isGreaterThan(err.dailyAvailable, BigDecimal.ZERO)) {
                        // The period is appended before the space and the available-amount
                        // sentence, so this order sets the final wording.
                        LimitsErrorParser.appendPeriod(helper, this)
                        append(" ")
                        append(LimitsErrorParser.getResources(helper).getText(R.string.limits_error_available_amount_format)
                                .format("@",
                                        LimitsErrorParser.formatAmount(helper, err.dailyAvailable, err.currency)))
                    }
                }
        )
    }

}
