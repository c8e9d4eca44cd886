/*
 * Checks the length of a text input against a fixed positive length, in one of three modes.
 * validate defers the check into a Single, and validateFromCallable runs the same check directly
 * and returns the result.
 */
package com.obdavex.domain.validation

import android.content.res.Resources
import com.obdavex.R
import io.reactivex.Single

/**
 * Validator which checks input length according to selected comparator.
 */
class LengthValidator(
        private val length: Int,
        private val trimInput: Boolean,
        private val mode: LengthMode,
        private val resources: Resources
) : ValidationRule {

    /**
     * Each mode pairs a format string, filled with the required length, with a test that takes the
     * input length first and the required length second.
     */
    enum class LengthMode(
            val errorRes: Int,
            val testFunction: ((lengthInput: Int, lengthRequired: Int) -> Boolean)
    ) {
        EXACTLY(R.string.validation_error_length_not_equal_n_format, { a, b -> a == b }),
        MAX(R.string.validation_error_length_above_maximum_n_format, { a, b -> a <= b }),
        MIN(R.string.validation_error_length_below_minimum_n_format, { a, b -> a >= b })
    }

    /**
     * Lengths of zero or less are refused when the validator is built.
     */
    init {
        if (length <= 0) throw IllegalArgumentException("length have to be greater than zero")
    }

    override fun validate(input: ValidationInput): Single<ValidationResult> {
        return Single.fromCallable { validateFromCallable(input) }
    }

    internal fun validateFromCallable(input: ValidationInput): ValidationResult {
        // A null or non-String value counts as missing: MAX accepts it, while EXACTLY and MIN
        // report the empty-value error.
        val inString = (input.value as? String)
                ?: return if (mode != LengthMode.MAX)
                    ValidationResult.withError(
                            input.tag,
                            resources.getText(R.string.validation_error_empty_value)
                    )
                else ValidationResult.valid(input.tag)

        // With trimming, "  abc  " counts as 3 and passes MAX 5; without trimming it counts as 7
        // and fails with the message formatted with 5.
        val inLength = (if (trimInput) inString.trim() else inString).length

        return if (mode.testFunction.invoke(inLength, this.length)) {
            ValidationResult.valid(input.tag)
        } else {
            ValidationResult.withError(
                    input.tag,
                    resources.getString(mode.errorRes, length)
            )
        }
    }

}
