/*
 * Checks a profile's personal details with a form validator built once at construction, which maps
 * each field tag to its rules. validate sends one input per field. Nationality, document number
 * and ID number carry their own tag only when their flag is set; otherwise they are tagged NULL.
 * PHONE and NULL get no rules in this builder. checkPersonalInfo turns any invalid result into a
 * failure.
 */
package com.obdavex.domain.validation

import com.obdavex.domain.validation.factory.ValidatorFactory
import com.obdavex.model.profile.PersonalInfoI
import io.reactivex.Completable
import io.reactivex.Single

class PersonalInfoValidator(
        validatorFactory: ValidatorFactory,
        private val nationalityRequired: Boolean,
        private val poiDocumentRequired: Boolean,
        private val idNumberRequired: Boolean
) {
    /**
     * Rules are registered for all six tags whatever the flags are; the flags only change which
     * tag an input carries in validate.
     */
    private val validator = validatorFactory.formBuilder().apply {
        val notEmpty = validatorFactory.notEmpty()
        val dateOfBirth = validatorFactory.dateOfBirth()

        addValidators(ValidatedField.LAST_NAME, notEmpty)
        addValidators(ValidatedField.FIRST_NAME, notEmpty)
        addValidators(ValidatedField.DOB, dateOfBirth)
        addValidators(ValidatedField.NATIONALITY, notEmpty)
        addValidators(ValidatedField.POI_DOCUMENT_NUMBER, validatorFactory.profile().poiDocNumber())
        addValidators(ValidatedField.ID_NUMBER, validatorFactory.profile().idNumber())
    }.build()

    /**
     * Every result is returned, valid or not; e.g. with nationalityRequired false, the nationality
     * value is sent under NULL, so the nationality rule is not applied to it.
     */
    fun validate(info: PersonalInfoI): Single<List<ValidationResult>> =
            validator.validateAllResults(
                    ValidationInput(ValidatedField.FIRST_NAME, info.firstName),
                    ValidationInput(ValidatedField.LAST_NAME, info.lastName),
                    ValidationInput(ValidatedField.DOB, info.dateOfBirth),
                    ValidationInput(ValidatedField.PHONE, info.phoneNumber),
                    ValidationInput(if (nationalityRequired) ValidatedField.NATIONALITY else ValidatedField.NULL,
                            info.nationality),
                    ValidationInput(if (poiDocumentRequired) ValidatedField.POI_DOCUMENT_NUMBER else ValidatedField.NULL,
                            info.poiDocumentNumber),
                    ValidationInput(if (idNumberRequired) ValidatedField.ID_NUMBER else ValidatedField.NULL,
                            info.idNumber)
            )

    /**
     * Completes when no result is invalid, and otherwise fails with a ValidationException that
     * carries only the invalid results.
     */
    fun checkPersonalInfo(info: PersonalInfoI): Completable =
            validate(info)
                    .map(ValidationFailureCheck.instance)
                    .ignoreElement()
}
