/*
 * Concatenates per-validator result lists into one, keeping inner order; used by
 * CompositeValidator.
 */
package com.obdavex.domain.validation

import io.reactivex.functions.Function

internal object FlattenMapper: Function<List<List<ValidationResult>>, List<ValidationResult>> {
    override fun apply(it: List<List<ValidationResult>>): List<ValidationResult> {
        return it.flatten()
    }
}
