/*
 * Takes only messages of category "notification" that carry a notification_id extra, and passes
 * that id to serviceA through onToken.
 */
package com.obdavex.d.p.di

import com.obdavex.realtime.PushMessage
import com.obdavex.realtime.ServicePair

class NotificationIdPushHandler : PushHandler {

  override fun handle(message: PushMessage, messageContext: ServicePair): Boolean {
    return when (message.category) {
      "notification" -> handleNotificationId(message, messageContext)
      else -> false
    }
  }

  private fun handleNotificationId(message: PushMessage, messageContext: ServicePair): Boolean {
    return message.getExtra("notification_id")?.let {
      messageContext.serviceA?.onToken(it)
      // This returns from handleNotificationId even when serviceA is null, so a present extra
      // always counts as handled.
      return true

    } ?: false
  }
}
