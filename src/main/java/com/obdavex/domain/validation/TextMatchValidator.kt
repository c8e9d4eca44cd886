/*
 * Rule that a string value equals text from a supplier; TextMatchTask performs the comparison when
 * the Single is subscribed.
 */
package com.obdavex.domain.validation

import android.content.res.Resources
import io.reactivex.Single

class TextMatchValidator(
        internal val textToMatch: () -> CharSequence,
        internal val errorResId: Int,
        internal val resources: Resources) : ValidationRule {
    override fun validate(input: ValidationInput): Single<ValidationResult> {
        // A non-String value throws here, synchronously.
        val text = input.value as String?
        return Single.fromCallable(TextMatchTask(this, text, input))
    }

}
