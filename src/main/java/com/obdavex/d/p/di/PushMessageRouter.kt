/*
 * Accepts every push message that has a non-empty id. The hook gets the first chance at it. Only
 * while a user session is active does the handler chosen for context.source get a try. If neither
 * takes the message, serviceA is reset.
 */
package com.obdavex.d.p.di

import com.obdavex.realtime.PushHook
import com.obdavex.realtime.PushMatcher
import com.obdavex.realtime.PushMessage
import com.obdavex.realtime.ServicePair
import com.obdavex.session.SessionManager
import com.obdavex.utils.AppLogger
import app.util.getLogTag

class PushMessageRouter(
  private val hook: PushHook,
  private val handlerProvider: PushHandlerProvider,
  private val userSession: SessionManager
) : PushMatcher {

  private fun dispatch(message: PushMessage, context: ServicePair): Boolean {
    return when {
      hook.handle(message, context) -> true
      !userSession.isSessionActive -> false
      else -> handlerProvider.getHandler(context.source).handle(message, context)
    }
  }

  override fun matches(message: PushMessage, context: ServicePair): Boolean {
    with(message.getId()) {
      if (isEmpty()) {
        return false
      } else {
        AppLogger.debug(this@PushMessageRouter.getLogTag(), "new push message: $message")
      }
    }

    if (!dispatch(message, context)) {
      onUnhandled(context)
    }

    // This returns true even when nothing handled the message; only an empty id yields false.
    return true
  }

  private fun onUnhandled(context: ServicePair) {
    context.serviceA?.onReset()
  }
}
