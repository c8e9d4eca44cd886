/*
 * Replaces a ZendeskConfig's helper with the tracking wrapper, at most once.
 */
@file:JvmName("ZendeskConfigHelperWrapperKt")

package com.zendesk.sdk.network.impl

import com.obdavex.analytics.tracking.PerformanceTracker

fun ZendeskConfig.wrapConfigHelperIfNeeded(tracker: PerformanceTracker) {
    val configHelper = zendeskConfigHelper
    // A helper that is already wrapped is left alone, so repeated calls never stack wrappers.
    if (configHelper is ZendeskConfigHelperWrapper) {
        return
    }
    zendeskConfigHelper = ZendeskConfigHelperWrapper(configHelper, tracker)
}
