/*
 * Throws ValidationException holding only the invalid results when there are any; otherwise it
 * returns the filtered list, which is then empty.
 */
package com.obdavex.domain.validation

import io.reactivex.functions.Function

internal class ValidationFailureCheck private constructor() : Function<List<ValidationResult>, List<ValidationResult>> {
    companion object {
        val instance = ValidationFailureCheck()
    }

    override fun apply(list: List<ValidationResult>): List<ValidationResult> {
        val invalids = list.filter { !it.isValid }
        if (invalids.isNotEmpty()) throw ValidationException(invalids)

        return invalids
    }
}
