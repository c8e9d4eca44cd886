/*
 * Models a user notification that carries only the fields shared by notifications, with value
 * equality, hashing and text form over all eight constructor fields. It is Parcelable:
 * writeToParcel emits fields in a fixed order and CREATOR rebuilds the object by reading them in
 * that same order, so the two must change together. Its parcel layout matches the leading fields
 * of BaseFiatAccountNotification, without the account id and reason.
 */
package com.obdavex.model.notifications

import com.obdavex.utils.write
import android.os.Parcel
import android.os.Parcelable
import com.obdavex.utils.DateTimeParceler
import org.joda.time.DateTime

class BaseUserNotification(
        override var id: String = "",
        override var notificationType: NotificationClassType = NotificationClassType.UNKNOWN,
        override var createdAt: DateTime = DateTime.now(),
        override var updatedAt: DateTime? = null,
        override var details: String? = null,
        override var version: Long = 0,
        override val status: TransactionStatus = TransactionStatus.UNKNOWN,
        override var zendeskTicketId: String? = null
) : Notification() {

    override fun describeContents() = 0

    /**
     * Identity is checked first. Otherwise only another BaseUserNotification with all eight fields
     * equal matches, so a BaseFiatAccountNotification with identical shared fields is never equal
     * to it.
     */
    override fun equals(other: Any?) = when {
        this === other -> true
        other is BaseUserNotification ->
            id == other.id
                    && notificationType == other.notificationType
                    && createdAt == other.createdAt
                    && updatedAt == other.updatedAt
                    && details == other.details
                    && version == other.version
                    && status == other.status
                    && zendeskTicketId == other.zendeskTicketId
        else -> false
    }

    /**
     * A null updatedAt, details or zendeskTicketId adds 0 before the next multiply by 31. This
     * keeps the hash consistent with equals, which treats two nulls as equal.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + notificationType.hashCode()
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + (updatedAt?.hashCode() ?: 0)
        result = 31 * result + (details?.hashCode() ?: 0)
        result = 31 * result + version.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + (zendeskTicketId?.hashCode() ?: 0)
        return result
    }

    override fun toString() =
            "BaseUserNotification(id=$id, notificationType=$notificationType, createdAt=$createdAt, updatedAt=$updatedAt, details=$details, version=$version, status=$status, zendeskTicketId=$zendeskTicketId)"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(id)
            NotificationClassTypeParceler.write(notificationType, this, flags)
            DateTimeParceler.write(createdAt, this, flags)
            // The nullable updatedAt uses Java serialization; it is read back by readSerializable
            // and cast to DateTime?, which lets null through.
            writeSerializable(updatedAt)
            writeString(details)
            writeLong(version)
            TransactionStatusParceler.write(status, this, flags)
            writeString(zendeskTicketId)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BaseUserNotification> = object : Parcelable.Creator<BaseUserNotification> {
            // Each !! throws NullPointerException if a parceler returns null, and any read out of
            // writeToParcel's order would assign values to the wrong fields.
            override fun createFromParcel(p: Parcel) =
                    BaseUserNotification(
                            id = p.readString(),
                            notificationType = NotificationClassTypeParceler.create(p)!!,
                            createdAt = DateTimeParceler.create(p)!!,
                            updatedAt = p.readSerializable() as DateTime?,
                            details = p.readString(),
                            version = p.readLong(),
                            status = TransactionStatusParceler.create(p)!!,
                            zendeskTicketId = p.readString()
                    )

            override fun newArray(size: Int) = arrayOfNulls<BaseUserNotification>(size)
        }
    }

}
