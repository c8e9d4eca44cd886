package com.obdavex.domain.validation

import io.reactivex.functions.Function

/**
 * Maps simple array of results into immutable [List] of [ValidationResult]s.
 */
internal object ValidationResultArrayMapper : Function<Array<Any>, List<ValidationResult>> {
    override fun apply(it: Array<Any>): List<ValidationResult> {
        // Every zipped source emits a ValidationResult, so the cast holds, and any other element
        // would throw ClassCastException.
        return it
                .map { it as ValidationResult }
                .toList()
    }
}
