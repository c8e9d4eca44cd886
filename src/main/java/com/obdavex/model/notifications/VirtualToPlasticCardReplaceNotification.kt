/*
 * Holds a notification's shared fields plus two account ids, an amount and a plastic card id, and
 * turns them into an Android Parcel and back. writeToParcel and the CREATOR's createFromParcel
 * must handle the twelve fields in the same order, because a Parcel is read back by position and
 * not by name.
 */
package com.obdavex.model.notifications

import android.os.Parcel
import android.os.Parcelable
import com.obdavex.utils.DateTimeParceler
import org.joda.time.DateTime
import obdavex.android.os.BigDecimalParceler
import java.math.BigDecimal

/**
 * Describes notification about replacing of virtual card with plastic.
 */
data class VirtualToPlasticCardReplaceNotification @JvmOverloads constructor(
        override var id: String = "",
        override var notificationType: NotificationClassType = NotificationClassType.UNKNOWN,
        override var createdAt: DateTime = DateTime.now(),
        override var updatedAt: DateTime? = null,
        override var details: String? = null,
        override var version: Long = 0,
        override var status: TransactionStatus = TransactionStatus.UNKNOWN,
        override var zendeskTicketId: String? = null,
        var accountFromId: String = "",
        var accountToId: String = "",
        var migrationAmount: BigDecimal = BigDecimal.ZERO,
        var plasticCardId: String = ""
) : Notification() {

    /**
     * Returns 0 because no field is a file descriptor that needs special marshalling.
     */
    override fun describeContents() = 0

    /**
     * Writes the twelve constructor fields in declaration order. Any change here needs the same
     * change in createFromParcel, or every later field is read from the wrong position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        // with(...) brings the parceler's write extension into scope, so the enum value is written
        // through that parceler.
        with(NotificationClassTypeParceler) { notificationType.write(dest, flags) }
        with(DateTimeParceler) { createdAt.write(dest, flags) }
        // updatedAt may be null, so it goes through Java serialization, which can record null and
        // is read back with readSerializable. createdAt goes through DateTimeParceler instead.
        dest.writeSerializable(updatedAt)
        dest.writeString(details)
        dest.writeLong(version)
        with(TransactionStatusParceler) { status.write(dest, flags) }
        dest.writeString(zendeskTicketId)
        dest.writeString(accountFromId)
        dest.writeString(accountToId)
        with(BigDecimalParceler) { migrationAmount.write(dest, flags) }
        dest.writeString(plasticCardId)
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<VirtualToPlasticCardReplaceNotification> =
                object : Parcelable.Creator<VirtualToPlasticCardReplaceNotification> {
                    // Reads the fields in write order. !! throws NullPointerException if a
                    // non-null field comes back null, while updatedAt, details and zendeskTicketId
                    // may stay null.
                    override fun createFromParcel(parcel: Parcel) = VirtualToPlasticCardReplaceNotification(
                            parcel.readString()!!,
                            NotificationClassTypeParceler.create(parcel)!!,
                            DateTimeParceler.create(parcel)!!,
                            parcel.readSerializable() as DateTime?,
                            parcel.readString(),
                            parcel.readLong(),
                            TransactionStatusParceler.create(parcel)!!,
                            parcel.readString(),
                            parcel.readString()!!,
                            parcel.readString()!!,
                            BigDecimalParceler.create(parcel)!!,
                            parcel.readString()!!
                    )

                    override fun newArray(size: Int) = arrayOfNulls<VirtualToPlasticCardReplaceNotification>(size)
                }
    }

}
