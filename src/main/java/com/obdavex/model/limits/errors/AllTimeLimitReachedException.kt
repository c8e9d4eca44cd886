/*
 * Signals that the all-time limit is reached and offers the remaining all-time allowance, adjusted
 * to the currency's precision, as the adjustable amount.
 */
package com.obdavex.model.limits.errors

import com.obdavex.model.limits.LimitsValidationModel
import com.obdavex.utils.Numbers
import java.math.BigDecimal

class AllTimeLimitReachedException(validationModel: LimitsValidationModel) : LimitException(validationModel), AdjustableAmountException {

    /**
     * All-time limit minus all-time usage, recomputed from the model on every read.
     */
    val allTimeAvailable: BigDecimal
        get() = Numbers.sub(
            validationModel.limits.allTimeLimit,
            validationModel.limits.allTimeUsage
        )

    override val adjustableAmount: BigDecimal
        get() = Numbers.roundDown(allTimeAvailable, currency.precision)

}
