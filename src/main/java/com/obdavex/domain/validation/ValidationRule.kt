/*
 * Defines an asynchronous rule returning a Single result. It also provides a factory for rules
 * built from plain functions and a shared rule that always passes.
 */
package com.obdavex.domain.validation

import io.reactivex.Single

interface ValidationRule {

    fun validate(input: ValidationInput): Single<ValidationResult>

    object ValidationRules {
        fun fromFunction(map: (ValidationInput) -> ValidationResult): ValidationRule {
            return FunctionValidationRule(map)
        }

        // One shared instance is enough because the rule holds no state.
        private val PASS_THROUGH: ValidationRule = PassThroughRule()

        private class PassThroughRule : ValidationRule {
            override fun validate(input: ValidationInput): Single<ValidationResult> {
                return Single.just(ValidationResult.valid(input.tag))
            }
        }

        fun getPassThrough(): ValidationRule {
            return PASS_THROUGH
        }
    }

    companion object {

        /**
         * JvmField exposes the factory as a static field to Java callers.
         */
        @JvmField
        val FACTORY = ValidationRules

    }

}
