/*
 * A ValidationRule that also exposes its regex and length bounds and can be parcelled.
 */
package com.obdavex.model.validation

import android.os.Parcelable

interface StaticValidationRule : ValidationRule, Parcelable {
    val regex: String?
    val minLength: Int?
    val maxLength: Int?
}
