/*
 * Turns a push message with non-empty text into a system notification that opens SplashActivity
 * when tapped. Messages with no text are declined.
 */
package com.obdavex.d.p.di

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.core.app.NotificationCompat
import com.obdavex.presenters.splash.view.SplashActivity
import com.obdavex.realtime.PushMessage
import com.obdavex.realtime.ServicePair

class NotificationDisplayHandler(
  private val context: Context,
  private val notificationManager: NotificationManager,
  private val builder: NotificationCompat.Builder
) : PushHandler {

  override fun handle(message: PushMessage, messageContext: ServicePair): Boolean {
    if (TextUtils.isEmpty(message.getMessage())) {
      return false
    }

    // The random value falls in 0 to Integer.MAX_VALUE - 2; for example, 0.5 gives 1073741823. It
    // serves as both the notification id and the PendingIntent request code, so each notification
    // usually gets its own entry.
    val id = (Math.random() * (Integer.MAX_VALUE - 1)).toInt()
    val activity =
      PendingIntent.getActivity(
        context,
        id,
        Intent(context, SplashActivity::class.java),
        PendingIntent.FLAG_UPDATE_CURRENT
      )

    val notification =
      builder
        .setContentText(message.getMessage())
        .setContentIntent(activity)
        .build()

    notificationManager.notify(id, notification)
    return true
  }
}
