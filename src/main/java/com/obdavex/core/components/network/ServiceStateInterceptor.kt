/*
 * Interceptor that rejects requests the stored service state does not allow. On each request it
 * reads the current ServiceState from DeviceStateStorage and looks up the endpoint allow-list for
 * that state. When the URL matches none of the listed endpoints, it throws
 * CurrentServiceStateException instead of sending the request. States absent from the map let
 * every request through.
 */
package com.obdavex.core.components.network

import app.util.logTag
import com.obdavex.core.components.preferences.DeviceStateStorage
import com.obdavex.model.error.serviceState.CurrentServiceStateException
import com.obdavex.model.serviceState.ServiceState
import com.obdavex.utils.AppLogger
import okhttp3.Interceptor
import okhttp3.Response

internal class ServiceStateInterceptor(
        private val systemPreferences: DeviceStateStorage,
        private val baseUrl: String
) : Interceptor {

    /**
     * Allow-lists of paths relative to baseUrl, matched by prefix, so "servicestate" also admits
     * "servicestate/..." and any other path starting with those characters.
     */
    private val stateEndpoints = hashMapOf(
            ServiceState.MAINTENANCE to listOf("ping/whoami", "servicestate"),
            ServiceState.NEW_TERMS to listOf("user/terms", "ping/whoami", "servicestate", "v3/signin"),
            ServiceState.EMPTY_COUNTRY to listOf(
		            "v2/user/address/country",
		            "v2/lookup/countries",
		            "ping/whoami",
		            "servicestate",
		            "v3/signin"
            )
    )

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // The state is read on every request, so a stored change takes effect from the next
        // request on.
        val serviceState = systemPreferences.getServiceState()

        // blocked is true only if the state has a list and the URL starts with none of its
        // entries. In MAINTENANCE, "$baseUrl/ping/whoami" proceeds while "$baseUrl/user/terms" is
        // blocked; a state with no list gives null and so false.
        val blocked = stateEndpoints[serviceState]?.let { endpoints ->
            endpoints.all { endpoint ->
                !request.url().toString().startsWith("$baseUrl/$endpoint")
            }
        } ?: false

        if (blocked && serviceState != ServiceState.NORMAL) {
            AppLogger.error(
                    logTag,
                    "block request to ${request.url()} in service state interceptor, active state = $serviceState")
            throw CurrentServiceStateException(serviceState)
        }

        return chain.proceed(request)
    }
}
