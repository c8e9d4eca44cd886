package com.obdavex.domain.validation

import io.reactivex.functions.Function

/**
 * Filters validation rules results list and
 * throws [ValidationException] with all filtered results.
 *
 * Otherwise returns an empty list.
 */
internal object FailedResultsThrower : Function<List<ValidationResult>, List<ValidationResult>> {
    override fun apply(list: List<ValidationResult>): List<ValidationResult> {
        val results = mutableListOf<ValidationResult>()
        list.forEach { if (!it.isValid) results.add(it)}
        // Every invalid result is reported together, not just the first one found.
        if (results.isNotEmpty()) throw ValidationException(results)
        // Reached only when nothing failed, so the returned list is always empty.
        return results
    }
}
