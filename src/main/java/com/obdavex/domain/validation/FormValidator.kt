package com.obdavex.domain.validation

import io.reactivex.Completable
import io.reactivex.Single

/**
 * Implementation of [MultiValidator] for base form validation.
 *
 * @property fieldValidators Map that contains collection of validators
 * for particular [ValidatedField] as a key.
 */
class FormValidator private constructor(private val fieldValidators: FieldValidatorMap<ValidationRule>) : MultiValidator {

    override fun validateAll(vararg inputs: ValidationInput): Completable {
        // FailedResultsThrower throws one ValidationException that carries every invalid result,
        // not just the first.
        return validateAllResults(*inputs).map(FailedResultsThrower).ignoreElement()
    }

    /**
     * Performs validation on all passed inputs.
     * The returned [Single] is resolved when all validators completed it tasks.
     */
    override fun validateAllResults(vararg inputs: ValidationInput): Single<List<ValidationResult>> {
        // A validator whose Single errors counts as valid through onErrorReturn in buildTasksFor,
        // so one broken rule neither fails the form nor hides the others, but an exception thrown
        // directly by validate still escapes here.
        val allValidations = buildTasks(*inputs)
        // Zipping no sources ends in an error rather than an empty list, so inputs with no
        // registered validators are answered directly.
        return if (allValidations.isEmpty()) {
            Single.just(emptyList())
        } else {
            // zip keeps source order, so results follow the inputs order and then each field's
            // validators in the order they were added.
            Single.zip(allValidations, ValidationResultArrayMapper)
        }
    }

    /**
     * Builds validation tasks for all passed [vararg] inputs separately.
     *
     * @param inputs Vararg array of [ValidationInput] instances to be validated.
     * @return List of [Single] validation results for each input.
     */
    private fun buildTasks(vararg inputs: ValidationInput): List<Single<ValidationResult>> = inputs
            .map(this::buildTasksFor)
            .flatten()

    /**
     * Builds list of [Single]s for each particular single input validator.
     *
     * @param input Input data to be validated
     * @return List of [Single] validation results for each validator.
     */
    private fun buildTasksFor(input: ValidationInput): List<Single<ValidationResult>> = fieldValidators.getValidators(input.tag)
            .map { validator ->
                validator.validate(input)
                        .onErrorReturn { ValidationResult.valid(input.tag) }
            }

    class FormValidatorBuilder(private val mappingBuilder: FieldValidatorMap.FieldValidatorMapBuilder<ValidationRule>) {

        /**
         * Creates immutable instance of [MultiValidator] that could
         * used for validation by tag for every particular validator implementation.
         *
         * @return Readily built [MultiValidator] that could be used in form validation.
         */
        fun build(): MultiValidator {
            return FormValidator(mappingBuilder.build())
        }

        /**
         * Passes and introduces binding of concrete [fieldName] to passed [fieldValidators].
         *
         * @param fieldName Name of the validated field.
         * @param fieldValidators Array of [fieldValidators] to be applied for introduced [fieldName].
         * @return Builder instance for further modifications or [build] call.
         */
        fun addValidators(fieldName: ValidatedField, vararg fieldValidators: ValidationRule): FormValidatorBuilder {
            // Adding again for the same field replaces its validators instead of appending, and
            // passing none removes the field.
            mappingBuilder.addValidators(fieldName, *fieldValidators)
            return this
        }
    }

    companion object FormValidatorFactory {
        /**
         * Allows to get builder for constructing [FormValidator].
         *
         * @param mappingBuilder Property that contains context of mapped fields and validators.
         * @return Builder instance for constructing [FormValidator].
         */
        fun newBuilder(mappingBuilder: FieldValidatorMap.FieldValidatorMapBuilder<ValidationRule>): FormValidatorBuilder {
            return FormValidatorBuilder(mappingBuilder)
        }
    }

}
