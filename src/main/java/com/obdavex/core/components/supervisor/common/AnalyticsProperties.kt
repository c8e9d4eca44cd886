/*
 * Extension functions that write supervisor metrics into an analytics object, each putting one
 * value under a fixed key, so AppRunStats fills its fields through them rather than naming keys
 * itself.
 */
package com.obdavex.core.components.supervisor.common

import com.obdavex.analytics.AnalyticsObject

fun AnalyticsObject<Any>.putForegroundChangesCount(count: Int) {
    put("foreground_changes_count", count)
}

fun AnalyticsObject<Any>.putAppStateForeground(foreground: Boolean) {
    put("app_state_foreground", foreground)
}

/**
 * Stores under app_state_duration; AppRunStats passes here the time spent in the current
 * foreground or background state.
 */
fun AnalyticsObject<Any>.putAppStateForegroundDuration(duration: Long) {
    put("app_state_duration", duration)
}

fun AnalyticsObject<Any>.putPushTokenChanges(count: Int) {
    put("push_token_change_count", count)
}

fun AnalyticsObject<Any>.putPushRegistrationsCount(count: Int) {
    put("push_registrations_count", count)
}

fun AnalyticsObject<Any>.putAppRunningDuration(duration: Long) {
    put("app_running_duration", duration)
}

fun AnalyticsObject<Any>.putPushUnregistrationsCount(count: Int) {
    put("push_unregistrations_count", count)
}

fun AnalyticsObject<Any>.putCallsCount(count: Int) {
    put("calls_count", count)
}

fun AnalyticsObject<Any>.putTimeInterval(interval: Long) {
    put("time_interval", interval)
}
