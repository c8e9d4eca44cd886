/*
 * Signals that the monthly limit is reached and offers the remaining monthly allowance, adjusted
 * to the currency's precision, as the adjustable amount.
 */
package com.obdavex.model.limits.errors

import com.obdavex.model.limits.LimitsValidationModel
import com.obdavex.utils.Numbers
import java.math.BigDecimal

class MonthlyLimitReachedException(limitsValidationModel: LimitsValidationModel) : LimitException(limitsValidationModel), AdjustableAmountException {

    /**
     * Monthly limit minus monthly usage, recomputed from the model on every read.
     */
    val monthlyAvailable: BigDecimal
        get() = Numbers.sub(
            validationModel.limits.monthlyLimit,
            validationModel.limits.monthlyUsage
        )

    override val adjustableAmount: BigDecimal
        get() = Numbers.roundDown(monthlyAvailable, currency.precision)

}
