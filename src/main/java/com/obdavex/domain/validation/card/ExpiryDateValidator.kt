/*
 * Validates a card expiry date entered as a month and a two-digit year with any separator. The
 * value is reduced to digits, parsed with the MMyy pattern into an ExpiryDate with a four-digit
 * year, and then checked for a valid month, for being no more than 20 years ahead and for not
 * being in the past. validate wraps this in a Single and validateSync runs it directly; on success
 * the ExpiryDate is returned as data.
 */
package com.obdavex.domain.validation.card

import android.content.res.Resources
import com.obdavex.R
import com.obdavex.domain.validation.LegacyValidator
import com.obdavex.domain.validation.ValidationInput
import com.obdavex.domain.validation.ValidationResult
import com.obdavex.domain.validation.ValidationRule
import com.obdavex.utils.StringUtils
import io.reactivex.Single
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import java.util.Locale

class ExpiryDateValidator(
        private val resources: Resources
) : ValidationRule, LegacyValidator {

    class ExpiryDate(val year: Int, val month: Int) {

        override fun toString(): String {
            // Prints the month and the year modulo 100 with two digits each, so month 3 of year
            // 2031 prints as "03/31".
            return String.format(Locale.ENGLISH, "%02d/%02d", month, year % 100)
        }
    }

    private val formatter = DateTimeFormat.forPattern("MMyy")

    override fun validate(input: ValidationInput): Single<ValidationResult> {
        return Single.fromCallable {
            validateInternal(input)
        }
    }

    private fun validateInternal(input: ValidationInput): ValidationResult {
        val value = input.value
        if (value == null || (value is CharSequence && StringUtils.isBlank(value))) {
            return ValidationResult.withError(
                    input.tag,
                    resources.getText(R.string.validation_error_exp_date)
            )
        }

        val date = parseExpiry(input.value.toString())
        return if (date != null) {
            val month = date.month
            val year = date.year

            if (month < 1 || month > 12) {
                ValidationResult.withError(
                        input.tag,
                        resources.getText(R.string.validation_error_exp_date))
            } else {
                // The current time is read from the default clock and time zone on each call.
                val now = DateTime()

                // Years more than 20 past the current year fail. In the current year, the current
                // month still passes and only earlier months fail.
                if (year > now.year + 20) {
                    ValidationResult.withError(
                            input.tag,
                            resources.getText(R.string.validation_error_exp_date))
                } else if (year < now.year || (year == now.year && month < now.monthOfYear)) {
                    ValidationResult.withError(
                            input.tag,
                            resources.getText(R.string.validation_error_exp_date))
                } else {
                    ValidationResult.withData(input.tag, date)
                }
            }
        } else {
            ValidationResult.withError(
                    input.tag,
                    resources.getText(R.string.validation_error_exp_date)
            )
        }
    }

    fun parseExpiry(dateStr: String): ExpiryDate? {
        val expiry = parseDate(dateStr)
        return if (expiry != null) {
            var year = expiry.year
            // two-digit years are taken as 20xx
            if (year < 100) year += 2000
            ExpiryDate(year, expiry.monthOfYear)
        } else {
            null
        }
    }

    override fun validateSync(input: ValidationInput): ValidationResult {
        return validateInternal(input)
    }

    /**
     * Accepts MMyy
     */
    private fun parseDate(value: String): DateTime? {
        // Non-digits are removed first, so "03/31" and "03 31" both parse as "0331"; any parse
        // failure returns null, which validateInternal reports as the expiry error.
        val input = value.replace("\\D".toRegex(), "")
        return try {
            formatter.parseDateTime(input)
        } catch (ignore: Exception) {
            null
        }
    }

}
