/*
 * Parcelable notification that adds a title, body text, a SimpleTextNotificationType and a
 * NotificationLevel to the shared Notification fields. writeToParcel first writes the eight shared
 * fields in the same order as SendPoaVerificationSuccessfulNotification, then the four extra ones.
 * The CREATOR's createFromParcel reads all twelve back by position. Any added field must go in the
 * same place in both methods, or every later value is read into the wrong parameter.
 */
package com.obdavex.model.notifications

import com.obdavex.utils.write
import android.os.Parcel
import android.os.Parcelable

import com.obdavex.utils.DateTimeParceler

import org.joda.time.DateTime

data class SimpleTextNotification(
    override var id: String = "",
    override var notificationType: NotificationClassType = NotificationClassType.UNKNOWN,
    override var createdAt: DateTime = DateTime.now(),
    override var updatedAt: DateTime? = null,
    override var details: String? = null,
    override var version: Long = 0,
    override val status: TransactionStatus = TransactionStatus.UNKNOWN,
    override var zendeskTicketId: String? = null,
    var title: String? = null,
    var text: String? = null,
    var type: SimpleTextNotificationType = SimpleTextNotificationType.UNKNOWN,
    var level: NotificationLevel = NotificationLevel.INFORMATION
) : Notification() {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SimpleTextNotification> = object :
            Parcelable.Creator<SimpleTextNotification> {
            override fun createFromParcel(source: Parcel): SimpleTextNotification {
                return SimpleTextNotification(
                    source.readString()!!,
                    NotificationClassTypeParceler.create(source)!!,
                    DateTimeParceler.create(source)!!,
                    source.readSerializable() as DateTime?,
                    source.readString(),
                    source.readLong(),
                    TransactionStatusParceler.create(source)!!,
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    SimpleTextNotificationTypeParceler.create(source)!!,
                    NotificationLevelParceler.create(source)!!
                )
            }

            override fun newArray(size: Int): Array<SimpleTextNotification?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        NotificationClassTypeParceler.write(notificationType, dest, flags)
        DateTimeParceler.write(createdAt, dest, flags)
        dest.writeSerializable(updatedAt)
        dest.writeString(details)
        dest.writeLong(version)
        TransactionStatusParceler.write(status, dest, flags)
        dest.writeString(zendeskTicketId)
        dest.writeString(title)
        dest.writeString(text)
        // The two enum parcelers are written last, matching the final two create calls in
        // createFromParcel.
        SimpleTextNotificationTypeParceler.write(type, dest, flags)
        NotificationLevelParceler.write(level, dest, flags)
    }
}
