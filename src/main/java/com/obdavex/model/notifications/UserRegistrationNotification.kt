/*
 * Carries a user-registration notification, the shared notification fields plus a first and last
 * name, and makes it Parcelable. writeToParcel writes ten values in a fixed order, and
 * Creator.createFromParcel reads them back positionally in the same order. CREATOR is exposed as a
 * static field for the platform to find.
 */
package com.obdavex.model.notifications

import com.obdavex.utils.write
import android.os.Parcel
import android.os.Parcelable
import com.obdavex.utils.DateTimeParceler
import org.joda.time.DateTime

data class UserRegistrationNotification(
        override var id: String = "",
        override var notificationType: NotificationClassType = NotificationClassType.UNKNOWN,
        override var createdAt: DateTime = DateTime.now(),
        override var updatedAt: DateTime? = null,
        override var details: String? = null,
        override var version: Long = 0,
        override var status: TransactionStatus = TransactionStatus.UNKNOWN,
        override var zendeskTicketId: String? = null,
        var firstName: String? = null,
        var lastName: String? = null
) : Notification() {

    class Creator : Parcelable.Creator<UserRegistrationNotification> {
        /**
         * The two trailing readString calls map to firstName and then lastName. Because both
         * values are strings, changing the write order would swap the names without any error.
         */
        override fun createFromParcel(source: Parcel) = UserRegistrationNotification(
                source.readString()!!,
                NotificationClassTypeParceler.create(source)!!,
                DateTimeParceler.create(source)!!,
                source.readSerializable() as DateTime?,
                source.readString(),
                source.readLong(),
                TransactionStatusParceler.create(source)!!,
                source.readString(),
                source.readString(),
                source.readString()
        )

        override fun newArray(size: Int): Array<UserRegistrationNotification?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        NotificationClassTypeParceler.write(notificationType, dest, flags)
        DateTimeParceler.write(createdAt, dest, flags)
        // updatedAt goes through Java serialization so that a null value survives the round trip,
        // and the reader casts it back to DateTime?.
        dest.writeSerializable(updatedAt)
        dest.writeString(details)
        dest.writeLong(version)
        TransactionStatusParceler.write(status, dest, flags)
        dest.writeString(zendeskTicketId)
        // firstName must be written before lastName to match the read order in Creator.
        dest.writeString(firstName)
        dest.writeString(lastName)
    }
}
