/*
 * Holds one notification record of eight fields, each with a default, and lets Android flatten it
 * into a Parcel and rebuild it. writeToParcel writes the fields in a fixed order, using the shared
 * parcelers for the type, creation time and status. The CREATOR companion rebuilds an instance by
 * passing the Parcel to the secondary constructor, which reads the fields back in that same order.
 */
package com.obdavex.model.notifications

import com.obdavex.utils.write
import android.os.Parcel
import android.os.Parcelable
import com.obdavex.utils.DateTimeParceler
import org.joda.time.DateTime

data class KycApplicationRejectedNotification(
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
     * Reads in exactly the order writeToParcel writes, since a Parcel stores values without names;
     * swapping two steps on either side shifts every later value into the wrong field.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            NotificationClassTypeParceler.create(parcel)!!,
            DateTimeParceler.create(parcel)!!,
            parcel.readSerializable() as DateTime?,
            parcel.readString(),
            parcel.readLong(),
            TransactionStatusParceler.create(parcel)!!,
            parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        NotificationClassTypeParceler.write(notificationType, parcel, flags)
        DateTimeParceler.write(createdAt, parcel, flags)
        // Goes through Java serialization rather than DateTimeParceler, so a null updatedAt is
        // written as such and comes back as null through the constructor's matching cast.
        parcel.writeSerializable(updatedAt)
        parcel.writeString(details)
        parcel.writeLong(version)
        TransactionStatusParceler.write(status, parcel, flags)
        parcel.writeString(zendeskTicketId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<KycApplicationRejectedNotification> {
        override fun createFromParcel(parcel: Parcel): KycApplicationRejectedNotification {
            return KycApplicationRejectedNotification(parcel)
        }

        override fun newArray(size: Int): Array<KycApplicationRejectedNotification?> {
            return arrayOfNulls(size)
        }
    }
}
