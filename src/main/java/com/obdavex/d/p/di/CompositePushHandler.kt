/*
 * Offers a push message to a fixed list of handlers in the order given and stops at the first one
 * that takes it.
 */
package com.obdavex.d.p.di

import com.obdavex.realtime.PushMessage
import com.obdavex.realtime.ServicePair

class CompositePushHandler(private vararg val handlers: PushHandler) : PushHandler {

  override fun handle(message: PushMessage, messageContext: ServicePair): Boolean {
    var processed = false
    for (handler in handlers) {
      if (handler.handle(message, messageContext)) {
        processed = true
        break
      }
    }
    // With no handlers, the result stays false.
    return processed
  }
}
