/*
 * Provides a notification manager with channels registered and a builder preset for the GENERAL
 * channel. Callers need createNotificationManager to run before posting on Oreo and later, so that
 * the channel the builder names exists. Only GENERAL and SUPPORT are created here, and DEBUG is
 * not. Subclasses can override createNotificationManager to change which channels get registered.
 */
package com.obdavex.a.a.notification

import android.annotation.TargetApi
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.res.Resources
import android.os.Build
import androidx.core.app.NotificationCompat
import app.context.getColorCompat
import com.obdavex.R
import com.obdavex.utils.SdkVersion

open class NotificationHelper {

    protected open fun createNotificationManager(context: Context, resources: Resources): NotificationManager {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (SdkVersion.isAtLeastOreo()) {
            createNotificationChannel(notificationManager, resources, NotificationChannelType.GENERAL)
            createNotificationChannel(notificationManager, resources, NotificationChannelType.SUPPORT)
        }
        return notificationManager
    }

    /**
     * Only reached behind the Oreo check, because NotificationChannel does not exist on earlier
     * versions. Creating an id that already exists does not change its importance.
     */
    @TargetApi(Build.VERSION_CODES.O)
    protected fun createNotificationChannel(
            notificationManager: NotificationManager,
            resources: Resources,
            channel: NotificationChannelType) {
        val notificationChannel = NotificationChannel(
                channel.id,
                resources.getString(channel.descriptionResId),
                channel.importance
        )

        notificationManager.createNotificationChannel(notificationChannel)
    }

    protected fun createNotificationBuilder(context: Context): NotificationCompat.Builder {
        return NotificationCompat.Builder(context, NotificationChannelType.GENERAL.id).apply {
            setSmallIcon(R.drawable.wand_ic_stat_notification_invert_s)
            setContentTitle(context.getString(R.string.app_name))
            setColor(context.getColorCompat(R.color.wand_notification_color))
            setAutoCancel(true)
            // Default lights and vibration are requested, but not the default sound.
            setDefaults(Notification.DEFAULT_LIGHTS or Notification.DEFAULT_VIBRATE)
        }
    }
}
