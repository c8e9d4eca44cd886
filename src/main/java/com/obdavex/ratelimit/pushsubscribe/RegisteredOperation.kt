/*
 * Returns a copy with registeredCount one higher, e.g. 2 becomes 3; the other counts are kept.
 */
package com.obdavex.ratelimit.pushsubscribe

object RegisteredOperation : PushSubscribeOperation() {

    override fun apply(report: PushSubscribeReport): PushSubscribeReport {
        return report.copy(registeredCount = report.registeredCount + 1)
    }
}
