/*
 * Checks a date of birth given as epoch milliseconds, a Joda DateTime or a java.util.Date, and
 * produces a result carrying the input's tag. The check runs lazily inside Single.fromCallable,
 * only once subscribed.
 */
package com.obdavex.domain.validation

import android.content.res.Resources
import com.obdavex.di3.StringResources
import io.reactivex.Single
import org.joda.time.DateTime
import java.util.Date

internal class DateOfBirthValidator(private val resources: Resources) : ValidationRule {

    override fun validate(input: ValidationInput): Single<ValidationResult> {
        return Single.fromCallable { validateInternal(input) }
    }

    private fun validateInternal(input: ValidationInput): ValidationResult {
        val value = input.value
        return if (value == null) {
            ValidationResult.withError(input.tag, resources.getText(StringResources.validation_error_invalid_date_of_birth))
        } else {
            // An unsupported value type returns early with the generic undefined error rather than
            // the date-of-birth message.
            val dateOfBirth = when (value) {
                is Long -> DateTime(value)
                is DateTime -> value
                is Date -> DateTime(value)
                else -> return ValidationResult.withError(input.tag, resources.getText(StringResources.common_error_undefined))
            }

            val today = DateTime()
            if (today.isBefore(dateOfBirth)) {
                ValidationResult.withError(input.tag, resources.getText(StringResources.validation_error_invalid_date_of_birth))
            } else {
                // Only calendar years are compared, so month and day are ignored: a year
                // difference of 130 passes and 131 fails, even if the birthday is still ahead this
                // year.
                if (today.year - dateOfBirth.year > 130) {
                    ValidationResult.withError(input.tag, resources.getText(StringResources.validation_error_invalid_date_of_birth))
                } else {
                    ValidationResult.valid(input.tag)
                }
            }
        }
    }
}
