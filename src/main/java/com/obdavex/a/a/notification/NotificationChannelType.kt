/*
 * Defines each notification channel as an id, a label resource and an importance. On Oreo and
 * later the importance is LOW or HIGH, and on earlier versions every channel falls back to
 * DEFAULT.
 */
package com.obdavex.a.a.notification

import android.app.NotificationManager
import com.obdavex.R
import com.obdavex.utils.SdkVersion

enum class NotificationChannelType(
        val id: String,
        val descriptionResId: Int,
        val importance: Int) {
    DEBUG(
            "DEBUG",
            R.string.notification_channel_debug,
            if (SdkVersion.isAtLeastOreo()) NotificationManager.IMPORTANCE_LOW
            else NotificationManager.IMPORTANCE_DEFAULT),
    SUPPORT(
            "SUPPORT",
            R.string.notification_channel_support,
            if (SdkVersion.isAtLeastOreo()) NotificationManager.IMPORTANCE_HIGH
            else NotificationManager.IMPORTANCE_DEFAULT),
    /**
     * GENERAL registers under the id "TRANSACTION"; the id string, not the constant's name, is
     * what the system and the builders use.
     */
    GENERAL(
            "TRANSACTION",
            R.string.notification_channel_general,
            if (SdkVersion.isAtLeastOreo()) NotificationManager.IMPORTANCE_LOW
            else NotificationManager.IMPORTANCE_DEFAULT),
}
