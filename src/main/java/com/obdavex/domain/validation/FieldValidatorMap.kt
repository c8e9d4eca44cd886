package com.obdavex.domain.validation

import java.util.Collections
import java.util.EnumMap

/**
 * Immutable map that contains collection of validators
 * for particular [ValidatedField].
 *
 * @property validators [Map] instance with list of [ValidationRule]s attached to fields.
 */
class FieldValidatorMap<T : ValidationRule> private constructor(private val validators: Map<ValidatedField, List<T>>) {

    /**
     * Resolves validators for concrete [ValidatedField].
     *
     * @param fieldName [ValidatedField] to be resolved validators for.
     * @return List of attached [ValidationRule]s for passed [fieldName] or empty list.
     */
    fun getValidators(fieldName: ValidatedField): List<T> {
        // A field never registered and a field set to an empty list both resolve to an empty list.
        val fieldValidators = validators[fieldName]
        // The returned view is read-only, so callers cannot change the stored rules through it.
        return if (fieldValidators == null) emptyList() else Collections.unmodifiableList(fieldValidators)
    }

    /**
     * Builder for creating immutable instance of [FieldValidatorMap].
     */
    class FieldValidatorMapBuilder<T : ValidationRule> {

        /**
         * Internal mutable instance of [Map] for holding validators for each [ValidatedField].
         */
        private val validators = EnumMap<ValidatedField, List<T>>(ValidatedField::class.java)

        /**
         * Adds or sets list of [ValidationRule] to the target [fieldName].
         *
         * @param fieldName Name of container that is being validated.
         * @param fieldValidators List of [ValidationRule]s attached to [fieldName].
         * @return Builder instance for further modifications and [build] call when ready.
         */
        fun addValidators(fieldName: ValidatedField, vararg fieldValidators: T): FieldValidatorMapBuilder<*> {
            // asList is a view over the vararg array, and the copy in setValidators detaches the
            // stored list from it.
            val validators = fieldValidators.asList()
            return setValidators(fieldName, validators)
        }

        /**
         * Sets or rewrites already attached to [fieldName] validation rules.
         *
         * @param fieldName Name of container that is being validated.
         * @param fieldValidators List of [ValidationRule]s attached to [fieldName]
         * @return Builder instance for further modifications and [build] call when ready.
         */
        fun setValidators(fieldName: ValidatedField,
                          fieldValidators: List<T>): FieldValidatorMapBuilder<*> {
            if (fieldValidators.isEmpty()) {
                // Removing the key instead of storing an empty list means getValidators returns
                // emptyList, and FormValidator builds no task for this field.
                validators.remove(fieldName)
            } else {
                // Copied so that later changes to the caller's list do not alter the stored rules.
                validators[fieldName] = ArrayList<T>(fieldValidators)
            }
            return this
        }

        /**
         * Builds the builder so far and creates immutable [FieldValidatorMap].
         */
        fun build(): FieldValidatorMap<T> {
            return FieldValidatorMap(validators)
        }
    }

    companion object FieldValidatorMapFactory {

        /**
         * Allows to create new builder instance for [FieldValidatorMap].
         */
        fun <T : ValidationRule> newBuilder(): FieldValidatorMapBuilder<T> {
            return FieldValidatorMapBuilder()
        }
    }
}
