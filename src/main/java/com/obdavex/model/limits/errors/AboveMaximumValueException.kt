/*
 * Signals an amount above the upper bound of the available range and offers that bound, adjusted
 * to the currency's precision, as the adjustable amount.
 */
package com.obdavex.model.limits.errors

import com.obdavex.model.limits.LimitsValidationModel
import com.obdavex.utils.Numbers
import java.math.BigDecimal

// exceeds maximum allowed amount
class AboveMaximumValueException(validationModel: LimitsValidationModel) : LimitException(validationModel), AdjustableAmountException {

    /**
     * Read from the model on every access, not stored.
     */
    val maxValue: BigDecimal
        get() = validationModel.limits.availableRange.upper

    override val adjustableAmount: BigDecimal
        get() = Numbers.roundDown(maxValue, currency.precision)

}
