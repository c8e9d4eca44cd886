/*
 * Holds a notification record with the same eight fields and defaults as its sibling types, and
 * makes it Parcelable so Android can move it between components. writeToParcel and the Parcel
 * constructor must mirror each other step for step. CREATOR is the entry point that ties them
 * together on the receiving side.
 */
package com.obdavex.model.notifications

import com.obdavex.utils.write
import android.os.Parcel
import android.os.Parcelable
import com.obdavex.utils.DateTimeParceler
import org.joda.time.DateTime

data class KycVerificationApprovedNotification(
        override var id: String = "",
        override var notificationType: NotificationClassType = NotificationClassType.UNKNOWN,
        override var createdAt: DateTime = DateTime.now(),
        override var updatedAt: DateTime? = null,
        override var details: String? = null,
        override var version: Long = 0L,
        override val status: TransactionStatus = TransactionStatus.UNKNOWN,
        override var zendeskTicketId: String? = null
) : Notification() {
    /**
     * Each read takes the next value left by writeToParcel: the type, creation time and status
     * come through their parcelers, and the rest come through plain Parcel reads.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            NotificationClassTypeParceler.create(parcel)!!,
            DateTimeParceler.create(parcel)!!,
            parcel.readSerializable() as DateTime?,
            parcel.readString(),
            parcel.readLong(),
            TransactionStatusParceler.create(parcel)!!,
            parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        NotificationClassTypeParceler.write(notificationType, parcel, flags)
        DateTimeParceler.write(createdAt, parcel, flags)
        // Java serialization keeps a null here intact, unlike createdAt, which is never null and
        // uses the dedicated parceler.
        parcel.writeSerializable(updatedAt)
        parcel.writeString(details)
        parcel.writeLong(version)
        TransactionStatusParceler.write(status, parcel, flags)
        parcel.writeString(zendeskTicketId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this object by the name CREATOR to rebuild instances. newArray only
     * allocates an array of nulls for the caller to fill.
     */
    companion object CREATOR : Parcelable.Creator<KycVerificationApprovedNotification> {
        override fun createFromParcel(parcel: Parcel): KycVerificationApprovedNotification {
            return KycVerificationApprovedNotification(parcel)
        }

        override fun newArray(size: Int): Array<KycVerificationApprovedNotification?> {
            return arrayOfNulls(size)
        }
    }
}
