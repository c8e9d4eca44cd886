package com.obdavex.model.notifications

import org.joda.time.DateTime

/**
 * Sealed, so its set of subclasses is closed. Every notification is also Parcelable through
 * NotificationI.
 */
sealed class Notification : NotificationI {

    abstract val created: DateTime

    abstract var classType: NotificationClassType

    abstract val title: String

    abstract val description: String

    abstract val status: TransactionStatus

    abstract val updated: DateTime

    abstract val sequence: Long

    abstract val reference: String
}
