/*
 * Kinds of simple text notification, and UNKNOWN is SimpleTextNotification's default.
 */
package com.obdavex.model.notifications

enum class SimpleTextNotificationType {
    EXTRA_CHECK_STARTED,
    EXTRA_CHECK_PASSED,
    UNKNOWN
}
