/*
 * Gives an IOException the common network I/O message. The exception's own message and cause are
 * ignored, so every I/O failure reads the same.
 */
package com.obdavex.errors.parsing

import android.content.res.Resources
import com.obdavex.R
import com.obdavex.error.ErrorInfo
import java.io.IOException
import kotlin.reflect.KClass

class NetworkIOMessageParser(
    kClass: KClass<*>,
    private val resources: Resources
) : TypedErrorParser<Any>(kClass as KClass<Any>) {

    override fun parseError(err: Any): ErrorInfo {
        err as IOException
        return ErrorInfo(message = resources.getText(R.string.common_error_network_io))
    }
}
