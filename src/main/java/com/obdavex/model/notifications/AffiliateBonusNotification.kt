/*
 * Holds an affiliate bonus notification, meaning the shared notification fields plus the credited
 * account, amount and optional transaction, and moves it through Android Parcels. writeToParcel
 * writes the fields in a fixed order, and CREATOR reads them back in that same order, so the two
 * lists must change together.
 */
package com.obdavex.model.notifications

import com.obdavex.utils.write
import android.os.Parcel
import android.os.Parcelable
import com.obdavex.utils.DateTimeParceler
import org.joda.time.DateTime
import java.math.BigDecimal

data class AffiliateBonusNotification(
    override var id: String = "",
    override var notificationType: NotificationClassType = NotificationClassType.UNKNOWN,
    override var createdAt: DateTime = DateTime.now(),
    override var updatedAt: DateTime? = null,
    override var details: String? = null,
    override var version: Long = 0,
    override var status: TransactionStatus = TransactionStatus.UNKNOWN,
    override var zendeskTicketId: String? = null,
    var creditAccount: String? = null,
    var creditAmount: BigDecimal? = null,
    var creditTransaction: CryptoAccountTransaction? = null
) : Notification() {

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order is the parcel layout. Each write pairs with the read at the same position in
     * createFromParcel, so adding or moving a field here without the same change there shifts
     * every later read.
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
        dest.writeString(this.creditAccount)
        dest.writeSerializable(this.creditAmount)
        // Presence flag followed by the optional transaction
        dest.writeInt(if (this.creditTransaction != null) 1 else 0)
        // Nothing is written when the transaction is null, so the reader relies on the 0 flag to
        // skip the nested object.
        this.creditTransaction?.writeToParcel(dest, 0)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<AffiliateBonusNotification> =
            object : Parcelable.Creator<AffiliateBonusNotification> {
                // The !! on the three parceler results means a null from any of them throws
                // instead of building a notification. The last argument parses a
                // CryptoAccountTransaction only when the flag is nonzero.
                override fun createFromParcel(source: Parcel) = AffiliateBonusNotification(
                    source.readString(),
                    NotificationClassTypeParceler.create(source)!!,
                    DateTimeParceler.create(source)!!,
                    source.readSerializable() as DateTime?,
                    source.readString(),
                    source.readLong(),
                    TransactionStatusParceler.create(source)!!,
                    source.readString(),
                    source.readString(),
                    source.readSerializable() as BigDecimal?,
                    if (source.readInt() == 0) null else CryptoAccountTransaction.CREATOR.createFromParcel(source)
                )

                // Returns a sized array of nulls, which Parcelable.Creator fills when it
                // unmarshals typed arrays.
                override fun newArray(size: Int): Array<AffiliateBonusNotification?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
