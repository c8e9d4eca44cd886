/*
 * Builds a ValidationException holding a single error result for one field and message.
 */
package com.obdavex.domain.validation

object ValidationErrors {
    @JvmStatic
    fun createException(fieldName: ValidatedField, resource: CharSequence?): ValidationException {
        return ValidationException(listOf(ValidationResult.withError(fieldName, resource)))
    }
}
