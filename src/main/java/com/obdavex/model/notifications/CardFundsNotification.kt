/*
 * Describes a card-funds notification that may carry a card transaction, a bonus-account
 * transaction, or both, and makes it Parcelable. writeToParcel writes the header fields, then
 * writes each nested transaction behind an int presence flag. The CREATOR reads them back in the
 * identical order. Nested objects go through their own writeToParcel and CREATOR, so their formats
 * are embedded inline in this parcel.
 */
package com.obdavex.model.notifications

import com.obdavex.utils.write
import android.os.Parcel
import android.os.Parcelable
import com.obdavex.utils.DateTimeParceler
import org.joda.time.DateTime

data class CardFundsNotification(
    override var id: String = "",
    override var notificationType: NotificationClassType = NotificationClassType.UNKNOWN,
    override var createdAt: DateTime = DateTime.now(),
    override var updatedAt: DateTime? = null,
    override var details: String? = null,

    override var version: Long = 0,
    override var status: TransactionStatus = TransactionStatus.UNKNOWN,
    override var zendeskTicketId: String? = null,

    var transaction: CardTransaction? = null,
    var bonusTransaction: BonusAccountTransaction? = null
) : Notification() {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardFundsNotification> = object : Parcelable.Creator<CardFundsNotification> {
            // The sequence of reads must match writeToParcel exactly, because a mismatch shifts
            // every later read.
            override fun createFromParcel(parcel: Parcel): CardFundsNotification = CardFundsNotification(
                    id = parcel.readString(),
                    notificationType = NotificationClassTypeParceler.create(parcel)!!,
                    createdAt = DateTimeParceler.create(parcel)!!,
                    updatedAt = parcel.readSerializable() as DateTime?,
                    details = parcel.readString(),
                    version = parcel.readLong(),
                    status = TransactionStatusParceler.create(parcel)!!,
                    zendeskTicketId = parcel.readString(),
                    transaction = if (parcel.readInt() != 0) CardTransaction.CREATOR.createFromParcel(parcel) else null,
                    bonusTransaction = if (parcel.readInt() != 0) BonusAccountTransaction.CREATOR.createFromParcel(parcel) else null)

            override fun newArray(size: Int): Array<CardFundsNotification?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        NotificationClassTypeParceler.write(notificationType, parcel, flags)
        DateTimeParceler.write(createdAt, parcel, flags)
        // updatedAt goes through the serializable path, which accepts null, while createdAt uses
        // DateTimeParceler.
        parcel.writeSerializable(updatedAt)
        parcel.writeString(details)
        parcel.writeLong(version)
        TransactionStatusParceler.write(status, parcel, flags)
        parcel.writeString(zendeskTicketId)
        transaction?.apply {
            parcel.writeInt(1)
            writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        // Uses the same 1/0 framing as transaction and is written with flags 0 through
        // BonusAccountTransaction.writeToParcel.
        bonusTransaction?.apply {
            parcel.writeInt(1)
            writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
    }
}
