/*
 * Validates against whatever rule the stream supplies first; RuleResultMapper maps that rule to a
 * result.
 */
package com.obdavex.domain.validation

import android.content.res.Resources
import com.obdavex.model.validation.StaticValidationRule
import io.reactivex.Observable
import io.reactivex.Single

class RuleStreamValidator(
        internal val resources: Resources,
        private val ruleStream: Observable<StaticValidationRule>,
        internal val errorResId: Int) : ValidationRule {

    override fun validate(input: ValidationInput): Single<ValidationResult> {
        val text = input.value?.toString()?.trim()
        // firstOrError ignores later rules and signals an error if the stream completes without
        // emitting one.
        return ruleStream
                .map(RuleResultMapper(this, text, input))
                .firstOrError()

    }
}
