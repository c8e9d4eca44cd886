package com.obdavex.analytics

/**
 * Analytics provider that also receives user properties and campaign data
 */

interface AnalyticsProvider : UserAttributeSink {
    /**
     * Return suitable callback for proxying the call
     */
    fun createProxyCallback(): ProxyCallback
}
