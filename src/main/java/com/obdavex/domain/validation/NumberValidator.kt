/*
 * Runs the inherited check first, then maps its result through NumberParseResultMapper, so parsing
 * happens only when that check passed.
 */
package com.obdavex.domain.validation

import android.content.res.Resources
import io.reactivex.Single

internal class NumberValidator(val resources: Resources, val type: NumberValidationType): NotEmptyValidator(resources) {
    override fun validate(input: ValidationInput): Single<ValidationResult> {
        return super.validate(input)
                .map(NumberParseResultMapper(this, input))
    }
}
