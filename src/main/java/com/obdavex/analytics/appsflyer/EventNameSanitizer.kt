/*
 * Keeps event names within 45 characters, logging an error whenever a name is empty or too long.
 */
package com.obdavex.analytics.appsflyer

import com.obdavex.utils.ErrorLogger

class EventNameSanitizer {
    fun sanitize(name:String) = truncate(name, 45)

    // Replaces empty names and cuts names longer than the limit, reporting both cases
    private fun truncate(name:String, limit:Int) : String {
        var res = name
        try {
            if (res.isEmpty()) {
                ErrorLogger.logException(IllegalArgumentException("name in empty or null: "+name))
                res = "unknown"
            }
            if (res.length > limit) {
                ErrorLogger.logException(IllegalArgumentException("name length (${res.length}) exceeds limit $limit: $name"))
                // For example, a 50-character name is logged and cut to its first 45 characters,
                // while an empty name becomes "unknown".
                res = name.substring(0, limit)
            }
        } catch (e : Exception) {
            // If logging throws, the exception is reported and res is returned as set so far.
            ErrorLogger.reportException(e)
        }
        return res
    }
}
