/*
 * Checks a value against an optional regex and optional length bounds, and can be sent across a
 * Parcel. validate turns any input into a string, then tries the regex, the minimum and the
 * maximum in that order, and returns the first failure as a ValidationRuleResult. Absent checks
 * are skipped, so the shared empty instance lets everything pass.
 */
package com.obdavex.model.validation

import android.os.Parcel
import android.os.Parcelable
import java.util.regex.Pattern

class BaseStaticValidationRule(
        override val regex: String? = null,
        override val minLength: Int? = null,
        override val maxLength: Int? = null
) : StaticValidationRule {

    /**
     * Compiled on first use and cached. A null regex stays null and turns off the pattern check,
     * and an invalid pattern throws at that first use rather than at construction.
     */
    private val compiledRegex by lazy {
        regex?.let(Pattern::compile)?.toRegex()
    }

    override fun validate(value: Any?): ValidationRuleResult {
        // Null becomes the empty string, so with only minLength 1 set, a null value fails as
        // MinLengthError(1, 0).
        val str = value?.toString() ?: ""

        val regex = compiledRegex

        return when {
            // matches needs the whole string to fit the pattern, so [0-9]+ rejects "12a" even
            // though it contains digits.
            regex != null && !regex.matches(str) ->
                ValidationRuleResult.RegExError

            minLength != null && str.length < minLength ->
                ValidationRuleResult.MinLengthError(minLength, str.length)

            maxLength != null && str.length > maxLength ->
                ValidationRuleResult.MaxLengthError(maxLength, str.length)

            else -> ValidationRuleResult.Success
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(regex)
        // Each nullable bound is written as a 1/0 presence flag, followed by the value only when
        // it is present. createFromParcel reads it back the same way.
        if (minLength != null) {
            writeInt(1)
            writeInt(minLength)
        } else {
            writeInt(0)
        }
        if (maxLength != null) {
            writeInt(1)
            writeInt(maxLength)
        } else {
            writeInt(0)
        }
    }

    companion object {

        /**
         * A shared rule with no checks, used as the default for optional rules.
         */
        private val EMPTY = BaseStaticValidationRule()

        @JvmField
        val CREATOR: Parcelable.Creator<BaseStaticValidationRule> = object : Parcelable.Creator<BaseStaticValidationRule> {

            // Arguments are evaluated left to right, so each presence flag is read just before its
            // value.
            override fun createFromParcel(parcel: Parcel): BaseStaticValidationRule = BaseStaticValidationRule(
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) parcel.readInt() else null
            )

            override fun newArray(size: Int): Array<BaseStaticValidationRule?> = arrayOfNulls(size)
        }

        fun getEmpty(): BaseStaticValidationRule = EMPTY

    }
}
