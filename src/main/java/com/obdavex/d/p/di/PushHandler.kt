/*
 * Contract for push handlers: true means the message was taken.
 */
package com.obdavex.d.p.di

import com.obdavex.realtime.PushMessage
import com.obdavex.realtime.ServicePair

interface PushHandler {

  fun handle(message: PushMessage, messageContext: ServicePair): Boolean
}
