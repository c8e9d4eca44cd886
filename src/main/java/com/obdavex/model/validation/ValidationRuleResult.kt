/*
 * The outcome of a ValidationRule check: Success, or one of three failures, two of which record
 * the length bound and the actual length.
 */
package com.obdavex.model.validation

sealed class ValidationRuleResult {
    object Success : ValidationRuleResult()
    object RegExError : ValidationRuleResult()
    class MinLengthError(private val minLength: Int, private val actualLength: Int) : ValidationRuleResult()
    class MaxLengthError(private val maxLength: Int, private val actualLength: Int) : ValidationRuleResult()

    val isSuccess: Boolean get() = this is Success
    val isFailure: Boolean get() = !isSuccess
}
