/*
 * Returns a copy with unregisteredCount one higher; the other two counts are kept.
 */
package com.obdavex.ratelimit.pushsubscribe

object UnregisteredOperation : PushSubscribeOperation() {

    override fun apply(report: PushSubscribeReport): PushSubscribeReport {
        return report.copy(unregisteredCount = report.unregisteredCount + 1)
    }
}
