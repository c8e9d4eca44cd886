/*
 * Signals that the daily limit is reached and offers the remaining daily allowance, adjusted to
 * the currency's precision, as the adjustable amount.
 */
package com.obdavex.model.limits.errors

import com.obdavex.model.limits.LimitsValidationModel
import com.obdavex.utils.Numbers
import java.math.BigDecimal

class DailyLimitReachedException(limitsValidationModel: LimitsValidationModel) : LimitException(limitsValidationModel), AdjustableAmountException {

    /**
     * Daily limit minus daily usage, recomputed from the model on every read.
     */
    val dailyAvailable: BigDecimal
        get() = Numbers.sub(
            validationModel.limits.dailyLimit,
            validationModel.limits.dailyUsage
        )

    override val adjustableAmount: BigDecimal
        get() = Numbers.roundDown(dailyAvailable, currency.precision)

}
