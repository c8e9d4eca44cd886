/*
 * Wraps a rule so that null, non-text and empty-text inputs pass as valid.
 */
package com.obdavex.domain.validation

fun ValidationRule.toOptional(): OptionalValidator {
    return OptionalValidator(this)
}
