/*
 * Immutable push subscription counters, each starting at zero, that can write themselves into an
 * analytics object.
 */
package com.obdavex.ratelimit.pushsubscribe

import com.obdavex.analytics.AnalyticsObject
import com.obdavex.core.components.supervisor.common.putPushRegistrationsCount
import com.obdavex.core.components.supervisor.common.putPushTokenChanges
import com.obdavex.core.components.supervisor.common.putPushUnregistrationsCount

data class PushSubscribeReport(
        val tokenChangeCount: Int = 0,
        val registeredCount: Int = 0,
        val unregisteredCount: Int = 0)
{
    /**
     * Writes token changes, registrations and unregistrations into obj; the report itself is left
     * unchanged.
     */
    fun report(obj: AnalyticsObject<Any>) {
        obj.putPushTokenChanges(tokenChangeCount)
        obj.putPushRegistrationsCount(registeredCount)
        obj.putPushUnregistrationsCount(unregisteredCount)
    }
}
