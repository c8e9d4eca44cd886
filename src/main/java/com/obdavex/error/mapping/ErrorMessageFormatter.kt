/*
 * For each error in a composite exception, looks up a string resource named after its error code,
 * falls back to the error's existing message, and writes back the text with {key} placeholders
 * filled from the error's parameters. formatErrors drives the loop and hands each text to
 * substitutePlaceholders, which matches names case-insensitively by lowercasing both map keys and
 * placeholder names. Placeholders with no matching parameter stay as written. Failures go to
 * ErrorLogger instead of being thrown.
 */
package com.obdavex.error.mapping

import android.content.Context
import android.content.res.Resources
import com.obdavex.model.error.ObdavexCompositeException
import com.obdavex.utils.ErrorLogger
import com.obdavex.utils.toLowerEn
import java.util.regex.MatchResult
import java.util.regex.Pattern

/**
 * Resolves error messages from string resources and replaces their placeholders with the error's parameters.
 */
class ErrorMessageFormatter(private val resources: Resources, private val context: Context) : ErrorFormatter {

    override fun formatErrors(compositeException: ObdavexCompositeException?) {
        compositeException ?: return
        try {
            val errors = compositeException.errors
            for (exception in errors) {
                // Error code 1001 looks up the string resource obdavex_error_1001; getIdentifier
                // returns 0 if absent.
                val resourceId = resources.getIdentifier("obdavex_error_" + exception.errorCode, "string", context.packageName)
                val text = if (resourceId > 0) resources.getString(resourceId) else exception.message
                // Null or empty text, including an empty resource string, leaves the message as it
                // was.
                if (!text.isNullOrEmpty()) {
                    exception.setMessage(substitutePlaceholders(text!!, exception.parameters))
                }
            }
        }
        catch (e: Exception) {
            // A failure stops the loop, and errors already handled keep their new messages.
            ErrorLogger.reportException(e)
        }
    }

    fun substitutePlaceholders(errorText: String, map: Map<String, String>?): String {
        try {
            if (map?.isNotEmpty() != true)
            {
                return errorText
            }

            if(errorText.isEmpty()) {
                return errorText
            }

            // If two keys differ only by case, the later one in iteration order wins.
            val rawMap = normalizeKeys(map)
            val errorTextMatcher = placeholderPattern.matcher(errorText)

            val results = mutableListOf<MatchResult>()
            while (errorTextMatcher.find()) {
                results.add(errorTextMatcher.toMatchResult())
            }
            if (results.isEmpty()) return errorText
            // reversed results -> replace from the last match to keep string part's indexes the same
            results.reverse()
            val stringToReplaceParts = StringBuilder(errorText)
            for (matchResult in results) {
                val key = matchResult.group(1)
                val replacement = rawMap[key.toLowerEn()]
                if (replacement != null) {
                    // With "Hi {Name}, {x}" and map {name=Ann}, {x} at 11..14 is kept and {Name}
                    // at 3..9 becomes Ann, giving "Hi Ann, {x}".
                    stringToReplaceParts.replace(matchResult.start(), matchResult.end(), replacement)
                }
            }
            return stringToReplaceParts.toString()
        }
        catch (e: Exception) {
            ErrorLogger.reportException(e)
        }
        // Any failure returns the original text unchanged.
        return errorText
    }

    private fun normalizeKeys(map: Map<String, String>): Map<String, String> {
        val result = LinkedHashMap<String, String>(map.size)
        for ((key, value) in map) {
            result[key.toLowerEn()] = value
        }
        return result
    }

    companion object FormatterCompanion {

        /**
         * Captures the name inside one brace pair, so in "{a{b}}" only "{b}" matches.
         */
        private val placeholderPattern = Pattern.compile("\\{([^\\{\\}]*)\\}")

    }
}
