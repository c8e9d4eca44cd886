/*
 * Carries a message text and its type; UserTextNotificationHandler publishes it.
 */
package com.obdavex.d.p.bindings

import com.obdavex.di.cache.Event
import com.obdavex.model.realtimeEvents.UserTextNotificationType

class UserTextNotificationEvent(
        val text: String,
        val type: UserTextNotificationType
) : Event
