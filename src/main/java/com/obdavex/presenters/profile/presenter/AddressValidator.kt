/*
 * Checks an address form against rules built once from a ValidatorFactory: required,
 * maximum-length and allowed-character rules per field, combined through CompositeValidator with a
 * separate exact-length check on the country. Both MultiValidator methods delegate to that
 * combined validator. toValidationInputs turns an Address into inputs, and the country list last
 * passed to setCountries decides whether the state is checked. validateAddress chains those two
 * steps into one Completable.
 */
package com.obdavex.presenters.profile.presenter

import com.obdavex.R
import com.obdavex.domain.validation.CompositeValidator
import com.obdavex.domain.validation.MultiValidator
import com.obdavex.domain.validation.ValidatedField
import com.obdavex.domain.validation.ValidationInput
import com.obdavex.domain.validation.ValidationResult
import com.obdavex.domain.validation.factory.ValidatorFactory
import com.obdavex.model.profile.Address
import com.obdavex.model.region.Country
import io.reactivex.Completable
import io.reactivex.Single

class AddressValidator(validatorFactory: ValidatorFactory) : MultiValidator {

    /**
     * Replaced wholesale by setCountries. While it is empty no country can match, so the state is
     * never checked as required.
     */
    private val countries = ArrayList<Country>()
    private val addressValidator: MultiValidator
    private val addressFieldsValidator: MultiValidator

    init {
        val required = validatorFactory.notEmpty()
        // Checked per character (the factory's regex rule checks each character). ASCII letters, digits, space, the listed
        // punctuation and several accented-letter Unicode ranges are allowed.
        val pattern = validatorFactory.regex(Regex("[a-zA-Z0-9#/@,\\- .&'()\\u00C0-\\u00D6\\u00D8-\\u00f6\\u00F8-\\u0148\\u014A-\\u017F\\u0200-\\u021B\\u1E00-\\u1EFF]"), R.string.validation_error_address_contains_illegal_char)
        // An absent value has no characters to check.
        val invalidAddressContent = validatorFactory.optional(pattern)
        addressFieldsValidator = validatorFactory.formBuilder().run {
            addValidators(ValidatedField.LINE_1, required, validatorFactory.lengthMax(50), invalidAddressContent)
            // LINE_2 has no required rule, so an empty second line passes.
            addValidators(ValidatedField.LINE_2, validatorFactory.lengthMax(50), invalidAddressContent)
            addValidators(ValidatedField.COUNTRY, required)
            addValidators(ValidatedField.STATE, required)
            addValidators(ValidatedField.CITY, required, validatorFactory.lengthMax(40), invalidAddressContent)
            build()
        }
        // The country is an ISO alpha-2 code.
        val countryValidator = validatorFactory.formBuilder().addValidators(ValidatedField.COUNTRY, validatorFactory.lengthExactly(2)).build()
        // COUNTRY appears in both validators, so it must be non-empty and exactly two characters
        // long.
        addressValidator = CompositeValidator(addressFieldsValidator, countryValidator)
    }

    override fun validateAllResults(vararg inputs: ValidationInput): Single<List<ValidationResult>> {
        return addressValidator.validateAllResults(*inputs)
    }

    /**
     * Call this before building inputs, so that countries with states get their state checked.
     */
    fun setCountries(newCountries: List<Country>) {
        this.countries.clear()
        this.countries.addAll(newCountries)
    }

    fun validateAddress(address: Address): Completable {
        return this.validateAll(*toValidationInputs(address))
    }

    override fun validateAll(vararg inputs: ValidationInput): Completable {
        return addressValidator.validateAll(*inputs)
    }

    fun toValidationInputs(address: Address): Array<ValidationInput> {
        val country = address.country
        var hasStates = false
        // An empty country skips the lookup and leaves hasStates false.
        if (country.isNotEmpty()) {
            // The match on alpha2 ignores case, so "us" finds a country whose alpha2 is "US". No
            // match, or a match with an empty states list, leaves hasStates false.
            hasStates = countries.firstOrNull { country.equals(other = it.alpha2, ignoreCase = true) }?.states?.isNotEmpty() == true
        }
        // Without states, the state goes under ValidatedField.NULL, which gets no rules here, so
        // an empty state passes. POSTAL_CODE likewise has no rules added in this class.
        return arrayOf(
            ValidationInput(ValidatedField.LINE_1, address.line1),
            ValidationInput(ValidatedField.LINE_2, address.line2),
            ValidationInput(ValidatedField.COUNTRY, country),
            ValidationInput(if (hasStates) ValidatedField.STATE else ValidatedField.NULL, address.state),
            ValidationInput(ValidatedField.CITY, address.city),
            ValidationInput(ValidatedField.POSTAL_CODE, address.zipCode)
        )
    }

}
