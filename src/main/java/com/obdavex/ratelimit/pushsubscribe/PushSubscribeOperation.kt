/*
 * Sealed base for push events; apply maps one report to the next report.
 */
package com.obdavex.ratelimit.pushsubscribe

sealed class PushSubscribeOperation {
    abstract fun apply(report: PushSubscribeReport): PushSubscribeReport
}
