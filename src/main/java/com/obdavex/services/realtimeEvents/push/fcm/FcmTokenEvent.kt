/*
 * Bus event carrying a refreshed push token, which may be null.
 */
package com.obdavex.services.realtimeEvents.push.fcm

import com.obdavex.di.cache.Event

data class FcmTokenEvent(val token: String?) : Event
