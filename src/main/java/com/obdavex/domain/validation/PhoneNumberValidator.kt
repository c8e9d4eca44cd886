/*
 * Checks that an input holds a valid phone number. Single.fromCallable defers the parsing and
 * checking until subscription. Text is trimmed and parsed, and a failure becomes an error result
 * with the input's tag.
 */
package com.obdavex.domain.validation

import android.content.res.Resources
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import com.obdavex.R
import io.reactivex.Single

class PhoneNumberValidator(private val resources: Resources, private val phoneNumberUtil: PhoneNumberUtil) : ValidationRule {
    override fun validate(input: ValidationInput): Single<ValidationResult> {
        return Single.fromCallable(PhoneValidationCallable(this, input))
    }

    internal fun validateInternal(input: ValidationInput): ValidationResult {
        val value = input.value
        // Accepts an already parsed PhoneNumber or text; any other value, including null, becomes
        // null and so an error.
        var phone: Phonenumber.PhoneNumber? = when (value) {
            is Phonenumber.PhoneNumber -> value
            is CharSequence -> {
                val s = value.toString().trim()

                try {
                    // With a null default region, libphonenumber parses only numbers written in
                    // international form with a leading + and country code; others throw and map
                    // to null.
                    phoneNumberUtil.parse(s, null)
                } catch(e: NumberParseException) {
                    null
                }
            }

            else -> null
        }

        // A parsed number can still fail here, because isValidNumber also checks it against its
        // region's numbering rules.
        if (phone == null || !phoneNumberUtil.isValidNumber(phone)) {
            return ValidationResult.withError(input.tag, resources.getText(R.string.validation_error_invalid_phone_number))
        } else {
            return ValidationResult.valid(input.tag)
        }
    }
}
