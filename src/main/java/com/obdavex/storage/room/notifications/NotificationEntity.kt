/*
 * Stored form of a notification: a few plain fields, plus the whole notification serialized as
 * parcel bytes.
 */
package com.obdavex.storage.room.notifications

import com.obdavex.utils.Identifiable
import org.joda.time.DateTime

class NotificationEntity(
    override var id: String = "",
    var createdAt: DateTime? = null,
    var updatedAt: DateTime? = null,
    var timestamp: Long = 0,
    var parcelData: ByteArray? = null
) : Identifiable<String>
