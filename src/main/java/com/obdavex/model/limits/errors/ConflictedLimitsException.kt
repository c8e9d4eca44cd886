/*
 * Wraps several limit errors raised together and takes the validation model of the first one.
 */
package com.obdavex.model.limits.errors

/**
 * With no inner exceptions, the superclass argument throws IllegalArgumentException, so
 * construction fails.
 */
class ConflictedLimitsException(vararg val innerExceptions: LimitException)
    : LimitException(innerExceptions.firstOrNull()?.validationModel ?:
        throw IllegalArgumentException("empty wrapped exceptions"))
