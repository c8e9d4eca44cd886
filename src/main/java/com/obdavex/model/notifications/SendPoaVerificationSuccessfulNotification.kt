/*
 * Parcelable notification model that carries only the fields inherited from Notification, so it
 * can be passed through an Android Parcel. writeToParcel writes the eight fields in a fixed order,
 * and the CREATOR's createFromParcel reads them back in that same order, so the two must always
 * change together. Enum and createdAt fields go through parceler helpers, while updatedAt uses
 * Java serialization.
 */
package com.obdavex.model.notifications

import com.obdavex.utils.write
import android.os.Parcel
import android.os.Parcelable

import com.obdavex.utils.DateTimeParceler

import org.joda.time.DateTime

data class SendPoaVerificationSuccessfulNotification(
    override var id: String = "",
    override var notificationType: NotificationClassType = NotificationClassType.UNKNOWN,
    override var createdAt: DateTime = DateTime.now(),
    override var updatedAt: DateTime? = null,
    override var details: String? = null,
    override var version: Long = 0,
    override val status: TransactionStatus = TransactionStatus.UNKNOWN,
    override var zendeskTicketId: String? = null
) : Notification() {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SendPoaVerificationSuccessfulNotification> = object :
            Parcelable.Creator<SendPoaVerificationSuccessfulNotification> {
            override fun createFromParcel(source: Parcel): SendPoaVerificationSuccessfulNotification {
                // Arguments are read by position to match writeToParcel, and any parceler that
                // returns null makes the !! throw a NullPointerException.
                return SendPoaVerificationSuccessfulNotification(
                    source.readString(),
                    NotificationClassTypeParceler.create(source)!!,
                    DateTimeParceler.create(source)!!,
                    source.readSerializable() as DateTime?,
                    source.readString(),
                    source.readLong(),
                    TransactionStatusParceler.create(source)!!,
                    source.readString()
                )
            }

            override fun newArray(size: Int): Array<SendPoaVerificationSuccessfulNotification?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        NotificationClassTypeParceler.write(notificationType, dest, flags)
        DateTimeParceler.write(createdAt, dest, flags)
        // updatedAt may be null: writeSerializable accepts null, and createFromParcel casts the
        // result back to DateTime?.
        dest.writeSerializable(updatedAt)
        dest.writeString(details)
        dest.writeLong(version)
        TransactionStatusParceler.write(status, dest, flags)
        dest.writeString(zendeskTicketId)
    }
}
