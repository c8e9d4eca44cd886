/*
 * Implementers return a result directly from validateSync instead of through a Single.
 */
package com.obdavex.domain.validation

/**
 * Provides synchronous validation
 */
@Deprecated(message = "Should be removed")
interface LegacyValidator : ValidationRule {
    fun validateSync(input: ValidationInput): ValidationResult
}
