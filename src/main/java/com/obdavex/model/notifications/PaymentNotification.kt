/*
 * Defines a payment notification holding the shared notification fields plus credit, debit,
 * exchange-rate, fee and discount details, and turns it into an Android Parcel and back.
 * writeToParcel emits fields in a fixed sequence and the companion's createFromParcel consumes
 * them in exactly that sequence, so the two lists must change together. Enum fields and createdAt
 * go through parceler objects, and updatedAt and the amounts use Java serialization. debitCurrency
 * is a nested Parcelable, and creditTransaction sits behind a one-int presence flag.
 */
package com.obdavex.model.notifications

import com.obdavex.utils.write
import android.os.Parcel
import android.os.Parcelable
import com.obdavex.model.currency.Currency
import com.obdavex.utils.DateTimeParceler
import java.math.BigDecimal
import org.joda.time.DateTime

/**
 * Every constructor parameter has a default, so an instance can be built with no arguments; the
 * first eight fields override Notification's members.
 */
data class PaymentNotification(
        override var id: String = "",
        override var notificationType: NotificationClassType = NotificationClassType.UNKNOWN,
        override var createdAt: DateTime = DateTime.now(),
        override var updatedAt: DateTime? = null,
        override var details: String? = null,
        override var version: Long = 0L,
        override var status: TransactionStatus = TransactionStatus.UNKNOWN,
        override var zendeskTicketId: String? = null,
        var creditAccount: String? = null,
        var creditAmount: BigDecimal? = null,
        var debitAmount: BigDecimal? = null,
        var debitCurrency: Currency? = null,
        var creditTransaction: AccountTransactionContainer? = null,
        var externalAccountName: String? = null,
        var exchangeRate: BigDecimal? = null,
        var fee: BigDecimal? = null,
        var discount: BigDecimal? = null
) : Notification() {

    companion object CREATOR : Parcelable.Creator<PaymentNotification> {
        override fun createFromParcel(parcel: Parcel): PaymentNotification {
            // Reads in the order writeToParcel wrote. The three !! calls throw if a parceler
            // yields null. creditTransaction is built only when the int before it is non-zero, so
            // a 0 flag consumes nothing further.
            return PaymentNotification(
                    id = parcel.readString(),
                    notificationType = NotificationClassTypeParceler.create(parcel)!!,
                    createdAt = DateTimeParceler.create(parcel)!!,
                    updatedAt = parcel.readSerializable() as DateTime?,
                    details = parcel.readString(),
                    version = parcel.readLong(),
                    status = TransactionStatusParceler.create(parcel)!!,
                    zendeskTicketId = parcel.readString(),
                    creditAccount = parcel.readString(),
                    creditAmount = parcel.readSerializable() as BigDecimal?,
                    debitAmount = parcel.readSerializable() as BigDecimal?,
                    debitCurrency = parcel.readParcelable(PaymentNotification::class.java.classLoader),
                    creditTransaction = if (parcel.readInt() != 0) {AccountTransactionContainer.CREATOR.createFromParcel(parcel)} else null,
                    externalAccountName = parcel.readString(),
                    exchangeRate = parcel.readSerializable() as BigDecimal?,
                    fee = parcel.readSerializable() as BigDecimal?,
                    discount = parcel.readSerializable() as BigDecimal?
            )
        }

        override fun newArray(size: Int): Array<PaymentNotification?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        NotificationClassTypeParceler.write(notificationType, parcel, flags)
        DateTimeParceler.write(createdAt, parcel, flags)
        parcel.writeSerializable(updatedAt)
        parcel.writeString(details)
        parcel.writeLong(version)
        TransactionStatusParceler.write(status, parcel, flags)
        parcel.writeString(zendeskTicketId)
        parcel.writeString(creditAccount)
        parcel.writeSerializable(creditAmount)
        parcel.writeSerializable(debitAmount)
        // writeParcelable records the value's class so readParcelable can rebuild it with this
        // class's loader; null is written as a marker and read back as null.
        parcel.writeParcelable(debitCurrency, flags)
        // Presence flag: null writes only 0, otherwise 1 followed by the nested fields, which the
        // reader then skips or reads to match.
        creditTransaction?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(externalAccountName)
        parcel.writeSerializable(exchangeRate)
        parcel.writeSerializable(fee)
        parcel.writeSerializable(discount)
    }

    override fun describeContents(): Int {
        return 0
    }
}
