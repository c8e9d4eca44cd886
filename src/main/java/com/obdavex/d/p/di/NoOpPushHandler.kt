/*
 * Push handler that declines every message by always returning false.
 */
package com.obdavex.d.p.di

import com.obdavex.realtime.PushMessage
import com.obdavex.realtime.ServicePair

class NoOpPushHandler : PushHandler {

  override fun handle(message: PushMessage, messageContext: ServicePair): Boolean {
    return false
  }
}
