/*
 * Models an exchange between a credit account and a debit account as a notification record that
 * can travel through an Android Parcel. writeToParcel writes the shared notification fields, then
 * the credit side, then the debit side, then the three optional amounts. CREATOR reads the values
 * back in exactly that order, so the two methods must be changed together. Each optional
 * transaction is preceded by an int flag. accountTransactions and subType hold no state of their
 * own and are computed from the stored fields each time they are read.
 */
package com.obdavex.model.notifications

import com.obdavex.utils.write
import android.os.Parcel
import android.os.Parcelable
import com.obdavex.utils.DateTimeParceler
import java.math.BigDecimal
import org.joda.time.DateTime

data class ExchangeNotification(

        override var id: String = "",

        override var notificationType: NotificationClassType = NotificationClassType.UNKNOWN,
        override var createdAt: DateTime = DateTime.now(),
        override var updatedAt: DateTime? = null,
        override var details: String? = null,
        override var version: Long = 0,
        override var status: TransactionStatus = TransactionStatus.UNKNOWN,
        override var zendeskTicketId: String? = null,

        var creditAccount: String = "",
        var creditAmount: BigDecimal? = null,
        var creditTransaction: AccountTransactionContainer? = null,

        var debitAccount: String = "",
        var debitAmount: BigDecimal? = null,
        var debitTransaction: AccountTransactionContainer? = null,

        var fee: BigDecimal? = null,

        var exchangeRate: BigDecimal? = null,

        var discount: BigDecimal? = null

) : Notification() {

    /**
     * Rebuilt on every access. A container is included only when it exists and its
     * accountTransaction is non-null, with credit placed before debit. For example, a credit
     * container holding a transaction plus a null debit container gives a one-element list.
     */
    val accountTransactions: List<AccountTransactionContainer>
        get() {
            val transactions = mutableListOf<AccountTransactionContainer>()
            if (creditTransaction?.accountTransaction != null)
                transactions.add(creditTransaction!!)
            if (debitTransaction?.accountTransaction != null)
                transactions.add(debitTransaction!!)
            return transactions
        }

    /**
     * The cast is unchecked, so this throws ClassCastException when notificationType's subType is
     * not this class's SubType.
     */
    val subType: SubType
        get() = notificationType.subType as SubType

    enum class SubType { EXCHANGE, WITHDRAW_BONUSES }

    /**
     * Returning 0 reports that the parcel content holds no file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        NotificationClassTypeParceler.write(notificationType, dest, flags)
        DateTimeParceler.write(createdAt, dest, flags)
        // updatedAt is written with writeSerializable, unlike createdAt, so a null value is
        // carried through and read back as null.
        dest.writeSerializable(updatedAt)
        dest.writeString(details)
        dest.writeLong(version)
        TransactionStatusParceler.write(status, dest, flags)
        dest.writeString(zendeskTicketId)
        dest.writeString(creditAccount)
        dest.writeSerializable(creditAmount)
        // Writes flag 1 followed by the container's own fields, or flag 0 alone. createFromParcel
        // reads this int to decide whether a container follows.
        if (creditTransaction != null) {
            dest.writeInt(1)
            creditTransaction!!.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(debitAccount)
        dest.writeSerializable(debitAmount)
        if (debitTransaction != null) {
            dest.writeInt(1)
            debitTransaction!!.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        // The last three values go in the order fee, exchangeRate, discount. The reader assigns
        // them by position to the matching constructor parameters.
        dest.writeSerializable(fee)
        dest.writeSerializable(exchangeRate)
        dest.writeSerializable(discount)
    }

    override fun toString(): String {
        return "ExchangeNotification(id=$id, notificationType=$notificationType, createdAt=$createdAt, updatedAt=$updatedAt, details=$details, version=$version, status=$status, zendeskTicketId=$zendeskTicketId, creditAccount=$creditAccount, creditAmount=$creditAmount, creditTransaction=$creditTransaction, debitAccount=$debitAccount, debitAmount=$debitAmount, debitTransaction=$debitTransaction, fee=$fee, exchangeRate=$exchangeRate, discount=$discount)"
    }

    companion object {

        @JvmField val CREATOR = object : Parcelable.Creator<ExchangeNotification> {
            // Arguments are positional and consumed in write order. The !! on each parceler result
            // throws if that parceler returns null.
            override fun createFromParcel(parcel: Parcel) = ExchangeNotification(
                    parcel.readString(),
                    NotificationClassTypeParceler.create(parcel)!!,
                    DateTimeParceler.create(parcel)!!,
                    parcel.readSerializable() as DateTime?,
                    parcel.readString(),
                    parcel.readLong(),
                    TransactionStatusParceler.create(parcel)!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readSerializable() as BigDecimal?,
                    if (parcel.readInt() != 0) AccountTransactionContainer.CREATOR.createFromParcel(parcel) as AccountTransactionContainer else null,
                    parcel.readString(),
                    parcel.readSerializable() as BigDecimal?,
                    if (parcel.readInt() != 0) AccountTransactionContainer.CREATOR.createFromParcel(parcel) as AccountTransactionContainer else null,
                    parcel.readSerializable() as BigDecimal?,
                    parcel.readSerializable() as BigDecimal?,
                    parcel.readSerializable() as BigDecimal?
            )

            // Parcel uses this to allocate typed arrays, and every slot starts out null.
            override fun newArray(size: Int): Array<ExchangeNotification?> = arrayOfNulls(size)
        }
    }
}
