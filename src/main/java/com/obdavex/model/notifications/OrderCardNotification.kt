/*
 * Holds a card-order notification: the common notification fields plus debit account, amount,
 * currencies, an optional transaction, card format, payment type and externalBtcAddress. It
 * travels between Android components as a Parcelable. writeToParcel streams the fields in a fixed
 * order and CREATOR reads them back in that same order, so the two must always change together.
 * Dates and enums go through dedicated parceler objects, currencies as nested Parcelables, and the
 * amount and update time as Serializable values.
 */
package com.obdavex.model.notifications

import com.obdavex.utils.write
import android.os.Parcel
import android.os.Parcelable
import com.obdavex.model.accounts.CardFormat
import com.obdavex.model.accounts.CardFormatParceler
import com.obdavex.model.currency.Currency
import com.obdavex.utils.DateTimeParceler
import java.math.BigDecimal
import org.joda.time.DateTime

/**
 * Every property has a default, so the no-argument form gives UNKNOWN enums and createdAt set to
 * now; all properties are var, so mutating an instance kept in a hash set or map changes its hash.
 */
class OrderCardNotification(
    override var id: String = "",
    override var notificationType: NotificationClassType = NotificationClassType.UNKNOWN,
    override var createdAt: DateTime = DateTime.now(),
    override var updatedAt: DateTime? = null,
    override var details: String? = null,
    override var version: Long = 0,
    override var status: TransactionStatus = TransactionStatus.UNKNOWN,
    override var zendeskTicketId: String? = null,
    var debitAccount: String? = null,
    var debitAmount: BigDecimal? = null,
    var debitCurrency: Currency? = null,
    var debitTransaction: AccountTransactionContainer? = null,
    var cardCurrency: Currency? = null,
    var cardFormat: CardFormat = CardFormat.UNKNOWN,
    var paymentType: OrderCardPaymentType = OrderCardPaymentType.UNKNOWN,
    var externalBtcAddress: String? = null
) : Notification() {

    /**
     * Value equality over all sixteen properties; debitAmount uses BigDecimal.equals, so 1.0 and
     * 1.00 count as different.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrderCardNotification) return false
        if (id != other.id) return false
        if (notificationType != other.notificationType) return false
        if (createdAt != other.createdAt) return false
        if (updatedAt != other.updatedAt) return false
        if (details != other.details) return false
        if (version != other.version) return false
        if (status != other.status) return false
        if (zendeskTicketId != other.zendeskTicketId) return false
        if (debitAccount != other.debitAccount) return false
        if (debitAmount != other.debitAmount) return false
        if (debitCurrency != other.debitCurrency) return false
        if (debitTransaction != other.debitTransaction) return false
        if (cardCurrency != other.cardCurrency) return false
        if (cardFormat != other.cardFormat) return false
        if (paymentType != other.paymentType) return false
        if (externalBtcAddress != other.externalBtcAddress) return false

        return true
    }

    /**
     * Starts from id's hash and, for each further field in equals' order, multiplies by 31 and
     * adds that field's hash, letting Int overflow wrap; equal objects therefore hash equally.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + notificationType.hashCode()
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + (updatedAt?.hashCode() ?: 0)
        result = 31 * result + (details?.hashCode() ?: 0)
        result = 31 * result + version.hashCode()
        result = 31 * result + status.hashCode()
        // From here nullable fields use Kotlin's Any?.hashCode() extension, which yields 0 for
        // null, like the explicit ?: 0 above.
        result = 31 * result + zendeskTicketId.hashCode()
        result = 31 * result + debitAccount.hashCode()
        result = 31 * result + debitAmount.hashCode()
        result = 31 * result + debitCurrency.hashCode()
        result = 31 * result + debitTransaction.hashCode()
        result = 31 * result + cardCurrency.hashCode()
        result = 31 * result + cardFormat.hashCode()
        result = 31 * result + paymentType.hashCode()
        result = 31 * result + externalBtcAddress.hashCode()
        return result
    }

    override fun toString(): String {
        return "OrderCardNotification(id=$id, notificationType=$notificationType, createdAt=$createdAt, " +
            "updatedAt=$updatedAt, details=$details, version=$version, status=$status, " +
            "zendeskTicketId=$zendeskTicketId, debitAccount=$debitAccount, debitAmount=$debitAmount, " +
            "debitCurrency=$debitCurrency, debitTransaction=$debitTransaction, " +
            "cardCurrency=$cardCurrency, cardFormat=$cardFormat, paymentType=$paymentType, " +
            "externalBtcAddress=$externalBtcAddress)"
    }

    override fun describeContents(): Int = 0

    /**
     * The order of writes is the parcel format; inserting, removing or reordering a write shifts
     * every later read in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(id)
        NotificationClassTypeParceler.write(notificationType, dest, flags)
        DateTimeParceler.write(createdAt, dest, flags)
        // Unlike createdAt, the nullable update time goes as a Serializable and is cast back to
        // DateTime? on read.
        writeSerializable(updatedAt)
        writeString(details)
        writeLong(version)
        TransactionStatusParceler.write(status, dest, flags)

        writeString(zendeskTicketId)

        writeString(debitAccount)
        writeSerializable(debitAmount)
        // Written with its class name, so the reader passes a class loader able to find Currency.
        writeParcelable(debitCurrency, flags)
        // Presence flag followed by the transaction itself
        if (debitTransaction != null) {
            writeInt(1)
            // The nested transaction writes its fields inline, so the reader must call
            // AccountTransactionContainer.CREATOR right after reading the 1.
            debitTransaction?.writeToParcel(dest, 0)
        } else {
            writeInt(0)
        }

        writeParcelable(cardCurrency, flags)
        CardFormatParceler.instance.write(cardFormat, dest, flags)

        OrderCardPaymentTypeParceler.write(paymentType, dest, flags)
        writeString(externalBtcAddress)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderCardNotification> =
            object : Parcelable.Creator<OrderCardNotification> {
                // Reads in exactly writeToParcel's order; each !! turns a null parceler result
                // into a NullPointerException, and a presence int of 0 leaves debitTransaction
                // null without further reads.
                override fun createFromParcel(source: Parcel) =
                    OrderCardNotification(
                        id = source.readString(),
                        notificationType = NotificationClassTypeParceler.create(source)!!,
                        createdAt = DateTimeParceler.create(source)!!,
                        updatedAt = source.readSerializable() as DateTime?,
                        details = source.readString(),
                        version = source.readLong(),
                        status = TransactionStatusParceler.create(source)!!,
                        zendeskTicketId = source.readString(),
                        debitAccount = source.readString(),
                        debitAmount = source.readSerializable() as BigDecimal?,
                        debitCurrency = source.readParcelable(
                            OrderCardNotification::class.java.classLoader
                        ),
                        debitTransaction = if (source.readInt() != 0) AccountTransactionContainer.CREATOR.createFromParcel(
                            source
                        ) else null,
                        cardCurrency = source.readParcelable(
                            OrderCardNotification::class.java.classLoader
                        ),
                        cardFormat = CardFormatParceler.instance.create(source)!!,
                        paymentType = OrderCardPaymentTypeParceler.create(source)!!,
                        externalBtcAddress = source.readString()
                    )

                // Used for typed-array reads; every slot stays null until filled.
                override fun newArray(size: Int): Array<OrderCardNotification?> {
                    return arrayOfNulls(size)
                }

            }
    }
}
