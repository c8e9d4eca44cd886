/*
 * Wraps any rule so that a null input value passes as valid.
 */
package com.obdavex.domain.validation

fun ValidationRule.toNullable() : NullableValidator = NullableValidator(this)
