/*
 * Writes a debug log line for each connection-lifecycle event OkHttp reports on a call (DNS
 * lookup, connect, TLS handshake, connection acquire and release, and call start, end or failure),
 * tagged with the request URL. Every hook first asks the shouldLog extension, which turns the call
 * into its URL string and hands it to the NetworkLogConfig filter in isAllowed; a line is written
 * only when that returns true. No state is kept between events, so each hook decides on its own.
 */
package com.obdavex.core.components.network

import app.util.logTag
import com.obdavex.core.components.network.api.LogMode
import com.obdavex.core.components.network.api.NetworkLogConfig
import com.obdavex.utils.AppLogger
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import okhttp3.Call
import okhttp3.Connection
import okhttp3.EventListener
import okhttp3.Handshake
import okhttp3.Protocol

/**
 * Logs the connection events of http calls.
 */
internal class DebugEventListener(private val debugLogSettings: NetworkLogConfig) : EventListener() {

    /**
     * Fires before the host name is resolved; domainName itself is not used, and the full request
     * URL is logged instead.
     */
    override fun dnsStart(call: Call, domainName: String) {
        if (call.shouldLog) {
            AppLogger.debug(logTag, "dns started ${call.request().url()}")
        }
    }

    override fun dnsEnd(call: Call, domainName: String?, inetAddressList: List<InetAddress>?) {
        if (call.shouldLog) {
            AppLogger.debug(logTag, "dns end ${call.request().url()}")
        }
    }

    override fun connectStart(call: Call, inetSocketAddress: InetSocketAddress?, proxy: Proxy?) {
        if (call.shouldLog) {
            AppLogger.debug(logTag, "connect started ${call.request().url()}")
        }
    }

    override fun secureConnectStart(call: Call) {
        if (call.shouldLog) {
            AppLogger.debug(logTag, "secure connect started ${call.request().url()}")
        }
    }

    override fun secureConnectEnd(call: Call, handshake: Handshake?) {
        if (call.shouldLog) {
            AppLogger.debug(logTag, "secure connect end ${call.request().url()}")
        }
    }

    override fun connectEnd(call: Call,
                            inetSocketAddress: InetSocketAddress?,
                            proxy: Proxy?,
                            protocol: Protocol?) {
        if (call.shouldLog) {
            AppLogger.debug(logTag, "connect end ${call.request().url()}")
        }
    }

    /**
     * Reached when a single route attempt fails; OkHttp may then try another route, so further
     * connectStart events can follow for the same call.
     */
    override fun connectFailed(call: Call,
                               inetSocketAddress: InetSocketAddress?,
                               proxy: Proxy?,
                               protocol: Protocol?,
                               ioe: IOException?) {
        if (call.shouldLog) {
            AppLogger.debug(logTag, "connect failed ${call.request().url()}")
        }
    }

    override fun connectionAcquired(call: Call, connection: Connection?) {
        if (call.shouldLog) {
            AppLogger.debug(logTag, "connection acquired ${call.request().url()}")
        }
    }

    override fun connectionReleased(call: Call, connection: Connection?) {
        if (call.shouldLog) {
            AppLogger.debug(logTag, "connection released ${call.request().url()}")
        }
    }

    override fun callStart(call: Call) {
        if (call.shouldLog) {
            AppLogger.debug(logTag, "call started ${call.request().url()}")
        }
    }

    override fun callEnd(call: Call) {
        if (call.shouldLog) {
            AppLogger.debug(logTag, "call ended ${call.request().url()}")
        }
    }

    override fun callFailed(call: Call, ioe: IOException?) {
        if (call.shouldLog) {
            AppLogger.debug(logTag, "call failed ${call.request().url()}")
        }
    }

    /**
     * Reduces the call to its full URL string so the filter can test it against the configured
     * patterns.
     */
    private fun isAllowed(call: Call): Boolean {
        val url = call.request().url().toString()
        return debugLogSettings.isAllowed(url)
    }

    /**
     * Extension property so each hook reads as call.shouldLog; the qualified
     * this@DebugEventListener reaches the outer private isAllowed from inside the Call receiver.
     * It is recomputed on every event, not cached per call.
     */
    private val Call.shouldLog get() = this@DebugEventListener.isAllowed(this)

    private fun NetworkLogConfig.isAllowed(url: String): Boolean {
        if (logMode == LogMode.NONE) return true
        // Otherwise a call is logged unless some ignoredUrls entry, read as a regex, matches its
        // URL.
        return !ignoredUrls.matchesIgnored(url)
    }

    private fun Collection<String>.matchesIgnored(str: String): Boolean {
        return any { it.toRegex().matches(str) }
    }
}
