package com.obdavex.analytics.appboy

import com.obdavex.utils.ErrorLogger
import com.obdavex.utils.toLowerEn

class AppboyNamingRule {

    /**
     * Validates event name or property name and converts it to snake_case.
     * @param name Event name or property name.
     * @return Event name or property name in snake_case format.
     */
    fun formatName(name: String): String? {
        // May return null when the name is null.
        return validateName(toSnakeCase(name))
    }

    /**
     * Validates property name, converts it to snake_case and appends "_" when the name
     * is a reserved word.
     * Reserved words:
     * - time
     * - product_id
     * - quantity
     * - event_name
     * - price
     * - currency
     * @param name Property name.
     * @return Property name in snake_case format.
     */
    fun formatPropertyName(name: String): String? {
        val validatedName = validateName(toSnakeCase(name))
        validatedName?.let {
            // Reserved words are checked after snake_case conversion, so "Event Name" becomes
            // "event_name_".
            return if (reservedNames.contains(it)) "${it}_" else it
        }
        return null
    }

    /**
     * Truncates a string if it is longer than 255 characters.
     * @param value String with the value that will be loaded into Appboy.
     * @return value. It was truncated if the length of the value exceeded the limit.
     */
    fun truncateValue(value: String?): String? {
        // If anything throws, the original value is returned untruncated.
        return try {
            // A value of exactly 255 characters is kept whole; at 256 or more only the first 255
            // are kept.
            if (value != null && value.length > 255) {
                val exception = IllegalArgumentException(
                    "value length (${value.length}) exceeds limit 255: $value"
                )
                ErrorLogger.logException(exception)
                value.substring(0, 255)
            } else {
                value
            }
        } catch (e: Exception) {
            ErrorLogger.reportException(e)
            value
        }
    }

    /** Converts a string in to snake_case.
     * @param name Event or property name that will be converted to snake_case.
     * @return In case of error, it will return null.
     */
    private fun toSnakeCase(name: String?): String? {
        var result: String? = null
        try {
            if (name != null) {
                // A lowercase letter followed by capitals gets one underscore before the whole run
                // of capitals: "topUpAmount" becomes "top_up_amount" and "getHTTPCode" becomes
                // "get_httpcode". Runs of underscores are then collapsed, so "a - b" becomes
                // "a_b".
                result = name
                    .replace("([a-z])([A-Z]+)".toRegex(), "$1_$2")
                    .replace(" ".toRegex(), "_")
                    .replace("-".toRegex(), "_")
                    .replace("_+".toRegex(), "_")
                    .toLowerEn()
            }
        } catch (e: Exception) {
            ErrorLogger.reportException(e)
        }
        return result
    }

    /**
     * Validates a string against the naming restrictions.
     * @param name Event or property name that will be validated.
     * @return "unknown" for an empty name, a name prefixed with "_" when it starts with '$'
     * or "appboy", a name truncated to 255 characters when it is longer.
     */
    private fun validateName(name: String?): String? {
        var result = name
        try {
            if (result.isNullOrEmpty()) {
                val exception = IllegalArgumentException("name in empty or null: ${result!!}")
                ErrorLogger.logException(exception)
                result = "unknown"
            }
            // The order of checks matters: "$x" becomes "_$x" and is not checked for "appboy"
            // again, while "AppboyEvent", already snake_cased to "appboy_event", becomes
            // "_appboy_event".
            if (result.first() == '$') {
                val exception = IllegalArgumentException(
                    "name ($result) starts with wrong char: ${result.first()}")
                ErrorLogger.logException(exception)
                result = "_$result"
            }
            if (result.startsWith("appboy")) {
                val exception = IllegalArgumentException(
                    "name ($result) starts with wrong prefix: appboy")
                ErrorLogger.logException(exception)
                result = "_$result"
            }
            // The length check runs after the prefixes are added, so a 255-character name that
            // gains "_" becomes 256 long and loses its last character here.
            if (result.length > 255) {
                val exception = IllegalArgumentException(
                    "name length (${result.length}) exceeds limit 255: $result")
                ErrorLogger.logException(exception)
                result = result.substring(0, 255)
            }
        } catch (e: Exception) {
            ErrorLogger.reportException(e)
        }
        return result
    }

    companion object {
        /**
         * Names are compared after snake_case conversion, so only the lowercase forms need
         * listing.
         */
        private val reservedNames = setOf(
            "time", "product_id", "quantity", "event_name", "price", "currency")
    }
}
