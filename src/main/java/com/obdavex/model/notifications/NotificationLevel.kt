/*
 * Three severity levels for notifications, ordered from information to error.
 */
package com.obdavex.model.notifications

enum class NotificationLevel {
    INFORMATION,

    WARNING,

    ERROR
}
