/*
 * Defines a referral bonus notification: the shared notification fields plus a debit account,
 * amount and transaction, a tier and a person type, with Parcel read and write logic. Its field
 * sequence matches PaymentNotification's up to zendeskTicketId and then diverges, so each class's
 * reader must stay paired with its own writer. debitTransaction uses the same int presence flag,
 * and tier and personType follow it.
 */
package com.obdavex.model.notifications

import com.obdavex.utils.write
import android.os.Parcel
import android.os.Parcelable
import com.obdavex.utils.DateTimeParceler
import java.math.BigDecimal
import org.joda.time.DateTime

/**
 * When not supplied, tier defaults to 1 and personType to UNKNOWN. Both are always written, with
 * no presence flag.
 */
data class ReferralBonusNotification(
        override var id: String = "",
        override var notificationType: NotificationClassType = NotificationClassType.UNKNOWN,
        override var createdAt: DateTime = DateTime.now(),
        override var updatedAt: DateTime? = null,
        override var details: String? = null,
        override var version: Long = 0L,
        override var status: TransactionStatus = TransactionStatus.UNKNOWN,
        override var zendeskTicketId: String? = null,
        var debitAccountId: String? = null,
        var debitAmount: BigDecimal? = null,
        var debitTransaction: AccountTransactionContainer? = null,
        var tier: Int = 1,
        var personType: PersonType = PersonType.UNKNOWN
) : Notification() {

    companion object CREATOR : Parcelable.Creator<ReferralBonusNotification> {
        override fun createFromParcel(parcel: Parcel): ReferralBonusNotification {
            // Mirrors writeToParcel. tier and personType must stay after the debitTransaction
            // block because a 1 flag places the nested transaction's fields between the flag and
            // tier. The !! on personType throws if its parceler returns null.
            return ReferralBonusNotification(
                    id = parcel.readString(),
                    notificationType = NotificationClassTypeParceler.create(parcel)!!,
                    createdAt = DateTimeParceler.create(parcel)!!,
                    updatedAt = parcel.readSerializable() as DateTime?,
                    details = parcel.readString(),
                    version = parcel.readLong(),
                    status = TransactionStatusParceler.create(parcel)!!,
                    zendeskTicketId = parcel.readString(),
                    debitAccountId = parcel.readString(),
                    debitAmount = parcel.readSerializable() as BigDecimal?,
                    debitTransaction = if (parcel.readInt() != 0) {AccountTransactionContainer.CREATOR.createFromParcel(parcel)} else null,
                    tier = parcel.readInt(),
                    personType = PersonTypeParceler.create(parcel)!!
            )
        }

        override fun newArray(size: Int): Array<ReferralBonusNotification?> {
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
        parcel.writeString(debitAccountId)
        parcel.writeSerializable(debitAmount)
        // Example: with debitTransaction null the parcel holds 0 and then tier, so the reader
        // reads 0, skips the nested read and takes the next int as tier.
        debitTransaction?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        parcel.writeInt(tier)
        PersonTypeParceler.write(personType, parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }
}
