/*
 * Reports a missing value as empty, producing the empty-value error for the input's tag.
 * Evaluation is deferred until subscription.
 */
package com.obdavex.domain.validation

import android.content.res.Resources
import com.obdavex.di3.StringResources
import io.reactivex.Single
import app.spans.trimInvisible

open class NotEmptyValidator(private val resources: Resources) : ValidationRule {

    override fun validate(input: ValidationInput): Single<ValidationResult> {
        return Single.fromCallable { validateInternal(input) }
    }

    private fun validateInternal(input: ValidationInput): ValidationResult {
        val value = input.value
        // Character sequences must stay non-empty after trimInvisible, and lists must have
        // elements. Any other non-null type passes.
        return if (value != null
            && (value !is CharSequence || value.trimInvisible().isNotEmpty())
            && (value !is List<*> || value.isNotEmpty())) {
            ValidationResult.valid(input.tag)
        } else {
            ValidationResult.withError(input.tag, resources.getText(StringResources.validation_error_empty_value))
        }
    }
}
