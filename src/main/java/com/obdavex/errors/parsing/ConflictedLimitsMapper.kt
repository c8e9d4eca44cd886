/*
 * Joins the messages of the inner limit exceptions of a ConflictedLimitsException into one
 * multi-line ErrorInfo, each message produced by LimitsErrorParser.
 */
package com.obdavex.errors.parsing

import android.text.SpannableStringBuilder
import com.obdavex.error.ErrorInfo
import com.obdavex.model.limits.errors.ConflictedLimitsException
import com.obdavex.utils.StringUtils
import kotlin.reflect.KClass

class ConflictedLimitsMapper(errClass: KClass<ConflictedLimitsException>,
                             private val helper: LimitsErrorParser
) : TypedErrorParser<ConflictedLimitsException>(errClass) {

    override fun parseError(err: ConflictedLimitsException): ErrorInfo {
        val builder = SpannableStringBuilder()
        for (limitException in err.innerExceptions) {
            val parsed = helper.parse(limitException)
            // Inner errors that parse to an empty message are skipped, so they add no blank lines.
            if (parsed.message.isNotEmpty()) {
                val text = parsed.message
                builder.append(text).append("\n")
            }
        }
        // Each kept message ends with a line break; for messages A and B the builder holds A\nB\n,
        // and dropping one character leaves A\nB.
        return if (builder.isNotEmpty()) {
            // drop the trailing line break
            ErrorInfo(StringUtils.dropLast(builder, 1))
        } else {
            // Reached when no inner exception produced text, including an empty list.
            ErrorInfo.empty()
        }
    }

}
