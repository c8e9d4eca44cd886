/*
 * Holds a card notification, meaning the shared notification fields plus a card id and a status
 * reason, and moves it through Android Parcels. writeToParcel writes the fields in a fixed order,
 * and CREATOR.createFromParcel reads them back in the same order, so the two must stay aligned.
 * The subType property narrows the notification type's subType to this class's card events.
 */
package com.obdavex.model.notifications

import com.obdavex.utils.write
import android.os.Parcel
import android.os.Parcelable
import com.obdavex.model.accounts.CardStatusReason
import com.obdavex.model.accounts.CardStatusReasonParceler
import com.obdavex.utils.DateTimeParceler
import org.joda.time.DateTime

data class BaseCardNotification(
    override var id: String = "",
    override var notificationType: NotificationClassType = NotificationClassType.UNKNOWN,
    override var createdAt: DateTime = DateTime.now(),
    override var updatedAt: DateTime? = null,
    override var details: String? = null,
    override var version: Long = 0,
    override var status: TransactionStatus = TransactionStatus.UNKNOWN,
    override var zendeskTicketId: String? = null,
    var cardId: String = "",
    var reason: CardStatusReason = CardStatusReason.NONE
) : Notification() {

    /**
     * The cast throws unless notificationType.subType is one of BLOCKED, UNBLOCKED, ACTIVATED or
     * CLOSED.
     */
    val subType: SubType
        get() = notificationType.subType as SubType

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The reason goes last through the shared CardStatusReasonParceler instance, which matches the
     * final read in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.id)
        NotificationClassTypeParceler.write(this.notificationType, dest, flags)
        DateTimeParceler.write(this.createdAt, dest, flags)
        dest.writeSerializable(this.updatedAt)
        dest.writeString(this.details)
        dest.writeLong(this.version)
        TransactionStatusParceler.write(this.status, dest, flags)
        dest.writeString(this.zendeskTicketId)
        dest.writeString(this.cardId)
        CardStatusReasonParceler.instance.write(this.reason, dest, flags)
    }

    /**
     * Lists the card events this notification can describe; code reaches them through the subType
     * property.
     */
    enum class SubType {
        BLOCKED, UNBLOCKED, ACTIVATED, CLOSED
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<BaseCardNotification> =
            object : Parcelable.Creator<BaseCardNotification> {
                // Reads follow the writeToParcel order. The !! on the three parceler results means
                // a null from any of them throws instead of producing an object with missing
                // fields.
                override fun createFromParcel(source: Parcel): BaseCardNotification {
                    return BaseCardNotification(
                        source.readString(),
                        NotificationClassTypeParceler.create(source)!!,
                        DateTimeParceler.create(source)!!,
                        source.readSerializable() as DateTime?,
                        source.readString(),
                        source.readLong(),
                        TransactionStatusParceler.create(source)!!,
                        source.readString(),
                        source.readString(),
                        CardStatusReasonParceler.instance.create(source)!!
                    )
                }

                // Returns a sized array of nulls, as the Parcelable.Creator contract expects.
                override fun newArray(size: Int): Array<BaseCardNotification?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
