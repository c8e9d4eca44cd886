/*
 * Turns a NetworkUnavailableException into the network-unavailable message unless the exception is
 * flagged silent.
 */
package com.obdavex.errors.parsing

import android.content.res.Resources
import com.obdavex.R
import com.obdavex.error.ErrorInfo
import com.obdavex.core.components.network.retrofit.NetworkUnavailableException
import kotlin.reflect.KClass

class NetworkUnavailableMessageParser(
    kClass: KClass<*>,
    private val resources: Resources
) : TypedErrorParser<Any>(kClass as KClass<Any>) {

    override fun parseError(err: Any): ErrorInfo {
        // A silent exception yields an ErrorInfo built with no arguments, so no message is
        // supplied for it.
        return if ((err as NetworkUnavailableException).isSilent) {
            ErrorInfo()
        } else {
            ErrorInfo(message = resources.getText(R.string.common_error_network_unavailable))
        }
    }
}
