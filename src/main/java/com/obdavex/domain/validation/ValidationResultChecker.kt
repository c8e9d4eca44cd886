/*
 * Throws ValidationException wrapping a single failed result and lets valid results pass through
 * untouched.
 */
package com.obdavex.domain.validation

import io.reactivex.functions.Consumer

internal object ValidationResultChecker : Consumer<ValidationResult> {
    override fun accept(result: ValidationResult) {
        if (!result.isValid) throw ValidationException(listOf(result))
    }
}
