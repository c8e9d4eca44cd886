/*
 * Builds the UK search input from the postcode-or-street and building fields, checking the first
 * field with a validator before it is used. getFields lists three UK fields in place of the single
 * search field.
 */
package com.obdavex.presenters.verification.address.search.country

import com.obdavex.domain.validation.ValidatedField
import com.obdavex.domain.validation.ValidationInput
import com.obdavex.domain.validation.factory.ValidatorFactory
import com.obdavex.model.profile.Address
import com.obdavex.presenters.verification.address.AddressSearchContract

import io.reactivex.Single

import java.util.Locale

/**
 * Behavior for the UK-specific address entry, using Postcode instead of Address search query.
 */
class UkCountryBehavior(private val validatorFactory: ValidatorFactory) : CountryBehavior {

    override fun getFields(): List<CountryBehavior.InputField> = listOf(
            CountryBehavior.InputField.POSTCODE_OR_STREET_NAME,
            CountryBehavior.InputField.BUILDING_OR_APARTMENT,
            CountryBehavior.InputField.SAVE_CHECKMARK
    )

    override fun resolveInput(view: AddressSearchContract.View): Single<CountryBehavior.SearchInput> = with(view) {
        val countryCode = Locale.UK.country
        // A missing value becomes "" so the validator always gets a string.
        val postCodeOrStreet: String = getFieldValue(CountryBehavior.InputField.POSTCODE_OR_STREET_NAME)?.trim() ?: ""
        // Unlike the postcode field, this value is neither trimmed nor defaulted and may be null.
        val buildingOrApartmentName: String? = getFieldValue(CountryBehavior.InputField.BUILDING_OR_APARTMENT)

        val fieldsValidator = validatorFactory
                .inputGroup()
                .addValidators(ValidatedField.POSTCODE_OR_STREET, validatorFactory.postcodeOrStreetValidator())
                .build()
        // If validation completes, the Single emits the input, with the building in addressLine1
        // and the postcode-or-street text in postcode. A validation error becomes the Single's
        // error, and saveChecked is false whatever the checkmark field holds.
        fieldsValidator
                .validateAll(
                        ValidationInput(ValidatedField.POSTCODE_OR_STREET, postCodeOrStreet))
                .toSingleDefault(CountryBehavior.SearchInput(Address(country = countryCode, addressLine1 = buildingOrApartmentName,
                        postcode = postCodeOrStreet), saveChecked = false))
    }
}
