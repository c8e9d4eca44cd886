/*
 * Holds a stable-coin transfer notification and converts it to and from an Android Parcel.
 * writeToParcel writes every field in a fixed sequence, and CREATOR.createFromParcel reads them
 * back in exactly that sequence. The two blocks must change together, because adding, removing or
 * reordering one write without the matching read shifts every later field. The enums go through
 * dedicated parcelers or their constant name, and the optional nested transaction is preceded by
 * an int presence flag.
 */
package com.obdavex.model.notifications

import com.obdavex.utils.write
import android.os.Parcel
import android.os.Parcelable
import com.obdavex.model.currency.Currency
import com.obdavex.utils.DateTimeParceler
import org.joda.time.DateTime
import java.math.BigDecimal

/**
 * Every constructor parameter has a default, so a bare instance starts with UNKNOWN enums,
 * Currency.NULL and the current time as createdAt.
 */
data class StableCoinTransferNotification(override var id: String = "",
                                          override var notificationType: NotificationClassType = NotificationClassType.UNKNOWN,
                                          override var createdAt: DateTime = DateTime.now(),
                                          override var updatedAt: DateTime? = null,
                                          override var details: String? = null,
                                          override var version: Long = 0,
                                          override var status: TransactionStatus = TransactionStatus.UNKNOWN,
                                          override var zendeskTicketId: String? = null,
                                          var amount: BigDecimal? = null,
                                          var currency: Currency = Currency.NULL,
                                          var account: String? = null,
                                          var transaction: CryptoAccountTransaction? = null,
                                          var message: String? = null,
                                          var destination: String? = null,
                                          var destinationTag: String? = null,
                                          var federationAddress: String? = null,
                                          var debitCredit: DebitCreditType = DebitCreditType.UNKNOWN,
                                          var fee: BigDecimal? = null,
                                          var discount: BigDecimal? = null) : Notification() {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StableCoinTransferNotification> = object : Parcelable.Creator<StableCoinTransferNotification> {
            // Each read consumes the next value in the parcel, so argument order here is the wire
            // format; the !! calls throw NullPointerException if a non-null field reads back as
            // null.
            override fun createFromParcel(src: Parcel) = StableCoinTransferNotification(
                id = src.readString()!!,
                notificationType = NotificationClassTypeParceler.create(src)!!,
                createdAt = DateTimeParceler.create(src)!!,
                updatedAt = src.readSerializable() as DateTime?,
                details = src.readString(),
                version = src.readLong(),
                status = TransactionStatusParceler.create(src)!!,
                zendeskTicketId = src.readString(),
                amount = src.readSerializable() as BigDecimal?,
                currency = src.readParcelable<Currency>(StableCoinTransferNotification::class.java.classLoader)!!,
                account = src.readString(),
                transaction = if (src.readInt() != 0) CryptoAccountTransaction.CREATOR.createFromParcel(src) else null,
                message = src.readString(),
                destination = src.readString(),
                destinationTag = src.readString(),
                federationAddress = src.readString(),
                debitCredit = DebitCreditType.valueOf(src.readString()!!),
                fee = src.readSerializable() as BigDecimal?,
                discount = src.readSerializable() as BigDecimal?
            )

            override fun newArray(size: Int) = arrayOfNulls<StableCoinTransferNotification>(size)
        }
    }

    // Zero declares that the parcel carries no file descriptors.
    override fun describeContents() = 0

    // run makes dest the receiver, so the bare write calls below go to the parcel.
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(id)
        NotificationClassTypeParceler.write(notificationType, this, flags)
        DateTimeParceler.write(createdAt, this, flags)
        writeSerializable(updatedAt)
        writeString(details)
        writeLong(version)
        TransactionStatusParceler.write(status, this, flags)
        writeString(zendeskTicketId)
        writeSerializable(amount)
        writeParcelable(currency, flags)
        writeString(account)
        // Inside with, writeToParcel resolves to the transaction's own method, while writeInt,
        // which the transaction lacks, still reaches dest.
        with(transaction) {
            if (this != null) {
                writeInt(1)
                writeToParcel(dest, 0)
            } else {
                writeInt(0)
            }
        }
        writeString(message)
        writeString(destination)
        writeString(destinationTag)
        writeString(federationAddress)
        // Stores the constant name rather than the ordinal, so renaming a DebitCreditType constant
        // changes what is written.
        writeString(debitCredit.name)
        writeSerializable(fee)
        writeSerializable(discount)
    }
}
