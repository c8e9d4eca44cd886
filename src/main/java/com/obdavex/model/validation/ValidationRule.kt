/*
 * Contract for checking a single value of any type, including null.
 */
package com.obdavex.model.validation

interface ValidationRule {
    fun validate(value: Any?): ValidationRuleResult
}
