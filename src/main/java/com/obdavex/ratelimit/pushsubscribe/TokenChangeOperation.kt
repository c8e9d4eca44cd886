/*
 * Returns a copy with tokenChangeCount one higher; the other two counts are kept.
 */
package com.obdavex.ratelimit.pushsubscribe

object TokenChangeOperation : PushSubscribeOperation() {

    override fun apply(report: PushSubscribeReport): PushSubscribeReport {
        return report.copy(tokenChangeCount = report.tokenChangeCount + 1)
    }
}
