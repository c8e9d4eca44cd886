/*
 * Adds client headers to each outgoing request before passing it on. These are a User-Agent built
 * once from app version, device name and OS release, a JSON Accept header, and a fresh random
 * X-Reference. A load-testing access code is added only when enabled.
 */
package com.obdavex.core.components.network

import android.os.Build
import com.obdavex.deviceinfo.DeviceInfo
import com.obdavex.core.components.network.api.UrlNormalizer
import java.util.UUID
import javax.inject.Provider
import okhttp3.Interceptor
import okhttp3.Response

class RequestHeadersInterceptor(
    deviceInfo: Provider<DeviceInfo>,
    private val versionName: String,
    private val versionCode: Int,
    private val loadTestingEnabled: Boolean,
    private val loadTestingAccessCode: String?,
    private val requestLogger: UrlNormalizer
) : Interceptor {

    /**
     * Built once at construction, so the device info Provider is read only then, not per request.
     */
    private val userAgent: String = buildUserAgent(deviceInfo.get())

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        // Requests the normaliser reports as carrying a bearer token get an "auth-" prefix on
        // their reference, giving auth-<uuid>.
        val justLoginRequest = requestLogger.hasBearerToken(originalRequest)
        val agged = originalRequest.newBuilder().apply {
            header("User-Agent", userAgent)
            header("Accept", "application/json")
            header("X-Reference", (if (justLoginRequest) "auth-" else "") + UUID.randomUUID().toString())
            if (loadTestingEnabled && loadTestingAccessCode != null) {
                // Added only when the flag is on and a code is set; header() replaces any existing
                // value with the same name.
                header("Access-Requested-For-Load-Testing", loadTestingAccessCode!!)
            }
        }.build()
        return chain.proceed(agged)
    }

    private fun buildUserAgent(deviceInfo: DeviceInfo): String {
        // Pipes are removed from the device name because | separates fields; version 5.2, device
        // A|B and OS 13 give Android|5.2|AB|13.
        return "${"Android"}$SEPARATOR${versionName}$SEPARATOR${deviceInfo.name.replace("\\|".toRegex(), "")}$SEPARATOR${Build.VERSION.RELEASE}"
    }

    private companion object {
        const val SEPARATOR = "|"
    }

}
