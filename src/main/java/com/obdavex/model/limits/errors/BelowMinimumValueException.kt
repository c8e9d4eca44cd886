/*
 * Signals an amount below the lower bound of the available range and offers that bound, adjusted
 * to the currency's precision, as the adjustable amount.
 */
package com.obdavex.model.limits.errors

import com.obdavex.model.limits.LimitsValidationModel
import com.obdavex.utils.Numbers
import java.math.BigDecimal

// does not reach minimal allowed amount
class BelowMinimumValueException(limitsValidationModel: LimitsValidationModel) : LimitException(limitsValidationModel), AdjustableAmountException {

    val minValue: BigDecimal
        get() = validationModel.limits.availableRange.lower

    /**
     * Calls Numbers.roundUp where the maximum case calls roundDown, so the two bounds are adjusted
     * in opposite directions.
     */
    override val adjustableAmount: BigDecimal
        get() = Numbers.roundUp(minValue, currency.precision)

}
