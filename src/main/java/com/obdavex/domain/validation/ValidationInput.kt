/*
 * Pairs a field tag with its raw, possibly null, value.
 */
package com.obdavex.domain.validation

data class ValidationInput(val tag: ValidatedField, val value: Any?)
