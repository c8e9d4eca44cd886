/*
 * Validates a numeric amount in two stages. The parent's not-empty check runs first, and only a
 * valid result reaches checkAmount, through AmountResultMapper and the companion bridge. That
 * method converts the value to BigDecimal, applies an optional caller predicate, then compares it
 * against the minimum and maximum bounds to build a tagged, localized ValidationResult.
 */
package com.obdavex.domain.validation

import android.content.res.Resources
import com.obdavex.R
import com.obdavex.utils.AppLogger
import com.obdavex.utils.isGreaterThan
import com.obdavex.utils.isLessThan
import io.reactivex.Single
import java.math.BigDecimal

class AmountValidator(private val resources: Resources) : NotEmptyValidator(resources) {

    private var validationCheck: ((BigDecimal) -> Boolean)? = null
    private var minimum: BigDecimal? = null
    private var maximum: BigDecimal? = null

    constructor(resources: Resources, validationCheck: ((BigDecimal) -> Boolean)?) : this(resources) {
        this.validationCheck = validationCheck
    }

    override fun validate(input: ValidationInput): Single<ValidationResult> {
        return super.validate(input).map(AmountResultMapper(this, input))
    }

    /**
     * Accepts BigDecimal, Long, Int and Double directly, and casts anything else to String and
     * parses it. So "12.50" gives 12.50, while "abc" fails and returns the empty-amount error.
     */
    private fun checkAmount(input: ValidationInput): ValidationResult {
        val value = input.value

        val number = try {
            when (value) {
                is BigDecimal -> value
                is Long -> BigDecimal(value)
                is Int -> BigDecimal(value)
                is Double -> BigDecimal.valueOf(value)
                else -> BigDecimal(value as String)
            }
        } catch (e: Exception) {
            AppLogger.errorWithException(LOG_TAG, "failed to parse number: ${value!!}", e)
            return ValidationResult.withError(input.tag, getText(R.string.validation_error_empty_amount))
        }
        // A predicate returning false yields the same empty-amount message as a parse failure.
        with(validationCheck) {
            if (this != null && !invoke(number)) {
                return ValidationResult.withError(input.tag, getText(R.string.validation_error_empty_amount))
            }
        }
        // Bounds are checked after the predicate; the message shows the bound via toPlainString,
        // so 1E+3 reads as 1000.
        return when {
            number.isLessThan(minimum) -> ValidationResult.withError(input.tag, formatMessage(R.string.validation_error_amount_below_minimum_n_format, *arrayOf(minimum!!.toPlainString())))
            number.isGreaterThan(maximum) -> ValidationResult.withError(input.tag, formatMessage(R.string.validation_error_amount_above_maximum_n_format, *arrayOf(maximum!!.toPlainString())))
            else -> ValidationResult.valid(input.tag)
        }
    }

    private fun getText(id: Int): CharSequence {
        return resources.getText(id)
    }

    private fun formatMessage(id: Int, vararg args: Any): String {
        return resources.getString(id, *args)
    }

    companion object {
        private val LOG_TAG = NumberValidator::class.java.simpleName

        /**
         * Lets AmountResultMapper, a separate class, reach the private checkAmount.
         */
        fun validateAmount(owner: AmountValidator, input: ValidationInput): ValidationResult {
            return owner.checkAmount(input)
        }
    }
}
