/*
 * Signals that the weekly limit is reached and offers the remaining weekly allowance, adjusted to
 * the currency's precision, as the adjustable amount.
 */
package com.obdavex.model.limits.errors

import com.obdavex.model.limits.LimitsValidationModel
import com.obdavex.utils.Numbers
import java.math.BigDecimal

class WeeklyLimitReachedException(limitsValidationModel: LimitsValidationModel) : LimitException(limitsValidationModel), AdjustableAmountException {

    /**
     * Weekly limit minus weekly usage, recomputed from the model on every read.
     */
    val weeklyAvailable: BigDecimal
        get() = Numbers.sub(
            validationModel.limits.weeklyLimit,
            validationModel.limits.weeklyUsage
        )

    override val adjustableAmount: BigDecimal
        get() = Numbers.roundDown(weeklyAvailable, currency.precision)

}
