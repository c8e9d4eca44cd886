/*
 * Models an account-status notification that carries, beside the fields shared with other
 * notifications, the id of the affected account and a status reason. Value equality, hashing and
 * text form cover every constructor field. The object crosses process boundaries through Android's
 * Parcel: writeToParcel writes fields in one fixed order and CREATOR reads them back in that same
 * order, so adding or moving a field means changing both together. The subType property reads the
 * notification type's subtype as one of this class's own sub-kinds.
 */
package com.obdavex.model.notifications

import com.obdavex.utils.write
import android.os.Parcel
import android.os.Parcelable
import com.obdavex.model.accounts.AccountStatusReason
import com.obdavex.model.accounts.AccountStatusReasonParceler
import com.obdavex.utils.DateTimeParceler
import org.joda.time.DateTime

class BaseFiatAccountNotification(
        override var id: String = "",
        override var notificationType: NotificationClassType = NotificationClassType.UNKNOWN,
        override var createdAt: DateTime = DateTime.now(),
        override var updatedAt: DateTime? = null,
        override var details: String? = null,
        override var version: Long = 0,
        override val status: TransactionStatus = TransactionStatus.UNKNOWN,
        override var zendeskTicketId: String? = null,
        var accountId: String = "",
        var reason: AccountStatusReason = AccountStatusReason.NONE
) : Notification() {

    /**
     * Returns 0 because no field holds a file descriptor that needs special parcel handling.
     */
    override fun describeContents() = 0

    /**
     * Compares every constructor field, so two separate instances rebuilt from the same parcel
     * data are equal.
     */
    override fun equals(other: Any?) = when {
        this === other -> true
        other is BaseFiatAccountNotification ->
            id == other.id
                    && notificationType == other.notificationType
                    && createdAt == other.createdAt
                    && updatedAt == other.updatedAt
                    && details == other.details
                    && version == other.version
                    && status == other.status
                    && zendeskTicketId == other.zendeskTicketId
                    && accountId == other.accountId
                    && reason == other.reason
        else -> false
    }

    /**
     * Folds the same fields that equals compares, using multiplier 31, and null fields add 0. For
     * example, with only id and type the result would be 31 * id.hashCode() +
     * notificationType.hashCode(), so equal objects always hash alike.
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
        result = 31 * result + accountId.hashCode()
        result = 31 * result + reason.hashCode()
        return result
    }

    override fun toString() =
            "BaseFiatAccountNotification(id=$id, notificationType=$notificationType, createdAt=$createdAt, updatedAt=$updatedAt, details=$details, version=$version, status=$status, zendeskTicketId=$zendeskTicketId, accountId=$accountId, reason=$reason)"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(id)
            NotificationClassTypeParceler.write(notificationType, this, flags)
            DateTimeParceler.write(createdAt, this, flags)
            // updatedAt may be null and is written with Java serialization rather than the
            // parceler used for createdAt; createFromParcel reads it back with readSerializable at
            // the same position.
            writeSerializable(updatedAt)
            writeString(details)
            writeLong(version)
            TransactionStatusParceler.write(status, this, flags)
            writeString(zendeskTicketId)
            writeString(accountId)
            AccountStatusReasonParceler.write(reason, this, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BaseFiatAccountNotification> = object : Parcelable.Creator<BaseFiatAccountNotification> {
            // Reads fields in exactly the order writeToParcel wrote them. Each !! throws
            // NullPointerException if a parceler returns null, so the read fails instead of
            // building a half-filled object.
            override fun createFromParcel(p: Parcel) =
                    BaseFiatAccountNotification(
                            id = p.readString(),
                            notificationType = NotificationClassTypeParceler.create(p)!!,
                            createdAt = DateTimeParceler.create(p)!!,
                            updatedAt = p.readSerializable() as DateTime?,
                            details = p.readString(),
                            version = p.readLong(),
                            status = TransactionStatusParceler.create(p)!!,
                            zendeskTicketId = p.readString(),
                            accountId = p.readString(),
                            reason = AccountStatusReasonParceler.create(p)!!
                    )

            override fun newArray(size: Int) = arrayOfNulls<BaseFiatAccountNotification>(size)
        }
    }

    enum class SubType {
        BLOCKED, UNBLOCKED, CLOSED
    }

    val subType: SubType
        get() = notificationType.subType as SubType

}
