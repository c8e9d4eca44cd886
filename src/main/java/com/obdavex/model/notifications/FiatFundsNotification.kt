/*
 * Holds one funds notification: identity, type, timestamps, version, status, fee, discount and an
 * optional FiatAccountTransaction. It converts itself to and from an Android Parcel. writeToParcel
 * and the private constructor must list the fields in the same order, since the Parcel is read by
 * position. When a transaction is present, its entire parcelled form is embedded in the middle of
 * this one, so any change to that class's field order also changes this layout. equals and
 * hashCode cover all eleven properties, and the comparison reaches into the nested transaction's
 * own equals.
 */
package com.obdavex.model.notifications

import android.os.Parcel
import android.os.Parcelable
import com.obdavex.utils.DateTimeParceler
import java.math.BigDecimal
import org.joda.time.DateTime

/**
 * Every property has a default, so an instance can be built with no arguments; the overridden ones
 * are declared by Notification.
 */
data class FiatFundsNotification(
        override var id: String = "",
        override var notificationType: NotificationClassType = NotificationClassType.UNKNOWN,
        override var createdAt: DateTime = DateTime.now(),
        override var updatedAt: DateTime? = null,
        override var details: String? = null,
        override var version: Long = 0L,
        override var status: TransactionStatus = TransactionStatus.UNKNOWN,
        override var zendeskTicketId: String? = null,
        var fee: BigDecimal? = null,
        var transaction: FiatAccountTransaction? = null,
        var discount: BigDecimal? = null
) : Notification() {

    /**
     * Zero means the parcelled contents hold no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        with(NotificationClassTypeParceler) { notificationType.write(dest, flags) }
        with(DateTimeParceler) { createdAt.write(dest, flags) }
        // updatedAt may be null, so it goes through writeSerializable, while the non-null
        // createdAt above uses DateTimeParceler; the reader casts the value back to DateTime?.
        dest.writeSerializable(updatedAt)
        dest.writeString(details)
        dest.writeLong(version)
        with(TransactionStatusParceler) { status.write(dest, flags) }
        dest.writeString(zendeskTicketId)
        dest.writeSerializable(fee)
        // Presence flag followed by the nested parcelable
        val accountTransaction = transaction
        // A flag of 1 is followed inline by all of the transaction's fields, between fee and
        // discount; a flag of 0 is followed directly by discount.
        if (accountTransaction != null) {
            dest.writeInt(1)
            // The nested transaction always receives flags 0, not the caller's flags.
            accountTransaction.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        dest.writeSerializable(discount)
    }

    /**
     * Mirrors writeToParcel field for field, so one out-of-order read misaligns every later one;
     * each `!!` throws NullPointerException if a parceler returns null.
     */
    private constructor(source: Parcel) : this(
            id = source.readString(),
            notificationType = NotificationClassTypeParceler.create(source)!!,
            createdAt = DateTimeParceler.create(source)!!,
            updatedAt = source.readSerializable() as DateTime?,
            details = source.readString(),
            version = source.readLong(),
            status = TransactionStatusParceler.create(source)!!,
            zendeskTicketId = source.readString(),
            fee = source.readSerializable() as BigDecimal?,
            transaction = if (source.readInt() != 0) FiatAccountTransaction.CREATOR.createFromParcel(source) else null,
            discount = source.readSerializable() as BigDecimal?
    )

    /**
     * transaction is compared through FiatAccountTransaction.equals, so a single differing nested
     * field makes two notifications unequal; fee and discount compare with BigDecimal scale, so
     * 2.0 and 2.00 differ.
     */
    override fun equals(other: Any?) = when {
        this === other -> true
        other !is FiatFundsNotification -> false
        id != other.id -> false
        notificationType != other.notificationType -> false
        createdAt != other.createdAt -> false
        updatedAt != other.updatedAt -> false
        details != other.details -> false
        version != other.version -> false
        status != other.status -> false
        zendeskTicketId != other.zendeskTicketId -> false
        fee != other.fee -> false
        transaction != other.transaction -> false
        discount != other.discount -> false
        else -> true
    }

    /**
     * Multiplies by 31 before adding each property, with null properties adding 0, so the result
     * stays consistent with equals.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = result * 31 + notificationType.hashCode()
        result = result * 31 + createdAt.hashCode()
        result = result * 31 + (updatedAt?.hashCode() ?: 0)
        result = result * 31 + (details?.hashCode() ?: 0)
        result = result * 31 + version.hashCode()
        result = result * 31 + status.hashCode()
        result = result * 31 + (zendeskTicketId?.hashCode() ?: 0)
        result = result * 31 + (fee?.hashCode() ?: 0)
        result = result * 31 + (transaction?.hashCode() ?: 0)
        result = result * 31 + (discount?.hashCode() ?: 0)
        return result
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FiatFundsNotification> =
                object : Parcelable.Creator<FiatFundsNotification> {
                    override fun createFromParcel(source: Parcel): FiatFundsNotification =
                            FiatFundsNotification(source)

                    // Returns an array of the requested size filled with nulls.
                    override fun newArray(size: Int): Array<FiatFundsNotification?> =
                            arrayOfNulls(size)
                }
    }
}
