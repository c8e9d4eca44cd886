/*
 * Common base for notification kinds, exposing created and classType as aliases of createdAt and
 * notificationType.
 */
package com.obdavex.model.notifications

import org.joda.time.DateTime

sealed class Notification : NotificationI {

    abstract val id: String

    abstract override var notificationType: NotificationClassType

    abstract val createdAt: DateTime

    abstract val updatedAt: DateTime?

    abstract val details: String?

    abstract val version: Long

    abstract val status: TransactionStatus

    abstract val zendeskTicketId: String?

    val created: DateTime get() = createdAt

    /**
     * Reads and writes go straight through to notificationType, so both names always hold the same
     * value.
     */
    var classType: NotificationClassType
        get() = notificationType
        set(value) {
            notificationType = value
        }
}
