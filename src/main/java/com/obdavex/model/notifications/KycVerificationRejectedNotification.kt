/*
 * Holds a notification record with the eight shared fields plus an optional reason, and makes it
 * Parcelable. writeToParcel writes the shared fields in the same order as its sibling types and
 * then appends reason last. The CREATOR companion calls the Parcel constructor, which reads the
 * nine values back in that order, so both sides must change together.
 */
package com.obdavex.model.notifications

import com.obdavex.utils.write
import android.os.Parcel
import android.os.Parcelable
import com.obdavex.utils.DateTimeParceler
import org.joda.time.DateTime

data class KycVerificationRejectedNotification(
        override var id: String = "",
        override var notificationType: NotificationClassType = NotificationClassType.UNKNOWN,
        override var createdAt: DateTime = DateTime.now(),
        override var updatedAt: DateTime? = null,
        override var details: String? = null,
        override var version: Long = 0L,
        override val status: TransactionStatus = TransactionStatus.UNKNOWN,
        override var zendeskTicketId: String? = null,
        var reason: String? = null
) : Notification() {
    /**
     * The final readString fills reason, matching the last write; a parcel from a type that stops
     * after zendeskTicketId would not line up with this reader.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            NotificationClassTypeParceler.create(parcel)!!,
            DateTimeParceler.create(parcel)!!,
            parcel.readSerializable() as DateTime?,
            parcel.readString(),
            parcel.readLong(),
            TransactionStatusParceler.create(parcel)!!,
            parcel.readString(),
            parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        NotificationClassTypeParceler.write(notificationType, parcel, flags)
        DateTimeParceler.write(createdAt, parcel, flags)
        // Serialized rather than parcelled, so a null updatedAt round-trips as null.
        parcel.writeSerializable(updatedAt)
        parcel.writeString(details)
        parcel.writeLong(version)
        TransactionStatusParceler.write(status, parcel, flags)
        parcel.writeString(zendeskTicketId)
        // Written after zendeskTicketId so the shared layout stays identical to the sibling types;
        // any new field would keep that layout only if appended after this one.
        parcel.writeString(reason)
    }

    /**
     * Returns 0 because no file descriptors or other special objects are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this object by the name CREATOR; createFromParcel simply delegates to the
     * Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<KycVerificationRejectedNotification> {
        override fun createFromParcel(parcel: Parcel): KycVerificationRejectedNotification {
            return KycVerificationRejectedNotification(parcel)
        }

        override fun newArray(size: Int): Array<KycVerificationRejectedNotification?> {
            return arrayOfNulls(size)
        }
    }
}
