/*
 * Makes several PushHooks act as one. Registration and unregistration calls are logged, then
 * passed to every hook in order. handle stops at the first hook that claims the message.
 */
package com.obdavex.d.p.di

import app.util.getLogTag
import com.obdavex.realtime.PushHook
import com.obdavex.realtime.PushMessage
import com.obdavex.realtime.PushScope
import com.obdavex.realtime.ServicePair
import com.obdavex.utils.AppLogger

class CompositePushHook(private vararg val hooks: PushHook) : PushHook {

  /**
   * The scoped form is logged as registration. The token-only form below is logged as
   * unregistration.
   */
  override fun deliverMessage(token: String, scope: PushScope) {
    AppLogger.warn(getLogTag(), "on push messages registered")
    hooks.forEach {
      it.deliverMessage(token, scope)
    }
  }

  override fun handle(message: PushMessage, messageContext: ServicePair): Boolean {
    for (hook in hooks) {
      if (hook.handle(message, messageContext)) {
        return true
      }
    }
    // Reached when no hook claims the message or the list is empty.
    return false
  }

  override fun deliverMessage(token: String) {
    AppLogger.warn(getLogTag(), "on push messages unregistered")
    hooks.forEach {
      it.deliverMessage(token)
    }
  }
}
