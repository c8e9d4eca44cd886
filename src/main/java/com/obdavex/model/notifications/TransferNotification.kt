/*
 * Carries a transfer notification, the shared notification fields plus debit, fee, destination and
 * discount details, and makes it Parcelable. writeToParcel writes the fields in a fixed sequence,
 * and Creator.createFromParcel reads them back in exactly that sequence, so both lists must change
 * together. CREATOR is what the platform uses to rebuild instances from a Parcel.
 */
package com.obdavex.model.notifications

import com.obdavex.utils.write
import android.os.Parcel
import android.os.Parcelable
import com.obdavex.utils.DateTimeParceler
import java.math.BigDecimal
import org.joda.time.DateTime

data class TransferNotification(
        override var id: String = "",
        override var notificationType: NotificationClassType = NotificationClassType.UNKNOWN,
        override var createdAt: DateTime = DateTime.now(),
        override var updatedAt: DateTime? = null,
        override var details: String? = null,
        override var version: Long = 0,
        //----- Transaction fields -----
        override var status: TransactionStatus = TransactionStatus.UNKNOWN,
        override var zendeskTicketId: String? = null,
        var debitAccount: String? = null,
        var debitAmount: BigDecimal? = null,
        var fee: BigDecimal? = null,
        var debitTransaction: CryptoAccountTransaction? = null,
        var destination: String? = null,
        var destinationTag: String? = null,
        var federationAddress: String? = null,
        var message: String? = null,
        var discount: BigDecimal? = null
) : Notification() {

    class Creator : Parcelable.Creator<TransferNotification> {
        /**
         * Reads are positional, so each one must line up with the matching write. The int before
         * debitTransaction is the presence marker: 0 gives null, and any other value means a
         * nested CryptoAccountTransaction follows, read through its own CREATOR.
         */
        override fun createFromParcel(source: Parcel) = TransferNotification(
                source.readString()!!,
                NotificationClassTypeParceler.create(source)!!,
                DateTimeParceler.create(source)!!,
                source.readSerializable() as DateTime?,
                source.readString(),
                source.readLong(),
                TransactionStatusParceler.create(source)!!,
                source.readString(),
                source.readString(),
                source.readSerializable() as BigDecimal?,
                source.readSerializable() as BigDecimal?,
                if (source.readInt() == 0) null else CryptoAccountTransaction.CREATOR.createFromParcel(source),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readSerializable() as BigDecimal?
        )

        /**
         * Returns an array of the requested size filled with nulls, as Parcelable.Creator expects.
         */
        override fun newArray(size: Int): Array<TransferNotification?> = arrayOfNulls(size)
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
        // updatedAt is written with Java serialization so that null round-trips, and the reader
        // casts it back to DateTime?.
        dest.writeSerializable(updatedAt)
        dest.writeString(details)
        dest.writeLong(version)
        TransactionStatusParceler.write(status, dest, flags)
        dest.writeString(zendeskTicketId)
        dest.writeString(debitAccount)
        dest.writeSerializable(debitAmount)
        dest.writeSerializable(fee)
        // Writes 1 and then the nested transaction, or only 0 when it is absent. The nested write
        // passes 0 rather than the caller's flags.
        if (debitTransaction != null) {
            dest.writeInt(1)
            debitTransaction!!.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(destination)
        dest.writeString(destinationTag)
        dest.writeString(federationAddress)
        dest.writeString(message)
        // discount is written last and must stay the last value read in createFromParcel.
        dest.writeSerializable(discount)
    }
}
