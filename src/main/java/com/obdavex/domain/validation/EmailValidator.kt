/*
 * Extends the not-empty check with EmailResultMapper, which reads this class's resources for its
 * error message.
 */
package com.obdavex.domain.validation

import android.content.res.Resources
import io.reactivex.Single

class EmailValidator(internal val resources: Resources) : NotEmptyValidator(
        resources) {
    override fun validate(input: ValidationInput): Single<ValidationResult> {
        return super.validate(input).map(EmailResultMapper(this, input))
    }
}
