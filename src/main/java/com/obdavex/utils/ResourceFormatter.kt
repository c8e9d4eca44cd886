/*
 * Formats a plural string resource. Any failure is reported to ErrorLogger and an empty string is
 * returned instead.
 */
package com.obdavex.utils

import android.content.Context

object ResourceFormatter {

    fun getQuantityText(context: Context, resId: Int, quantity: Int, vararg formatArgs: Any): String {
        return try {
            context.resources.getQuantityString(resId, quantity, *formatArgs)
        } catch (ex: Exception) {
            // If ErrorLogger's rethrow is on, this throws and the empty string is never returned.
            ErrorLogger.reportException(ex)
            ""
        }
    }

}
