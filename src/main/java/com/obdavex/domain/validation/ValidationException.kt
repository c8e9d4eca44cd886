/*
 * Carries the failed results; its message is the list's toString.
 */
package com.obdavex.domain.validation

class ValidationException(val validationResults: List<ValidationResult>) : RuntimeException(validationResults.toString())
