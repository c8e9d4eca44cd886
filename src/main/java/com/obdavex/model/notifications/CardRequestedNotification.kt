/*
 * Models a notification that a card was requested, and passes it between Android components as a
 * Parcelable. writeToParcel writes the eight fields inherited from Notification and then currency
 * and card format, in a fixed order. CREATOR.createFromParcel reads them back in that same order
 * straight into the constructor, so the two sequences must change together. Enum and DateTime
 * values go through their parcelers, and the reader asserts those results with !!, so a null there
 * throws while the object is rebuilt.
 */
package com.obdavex.model.notifications

import com.obdavex.utils.write
import android.os.Parcel
import android.os.Parcelable
import com.obdavex.model.accounts.CardFormat
import com.obdavex.model.accounts.CardFormatParceler
import com.obdavex.model.currency.Currency
import com.obdavex.utils.DateTimeParceler
import org.joda.time.DateTime

/**
 * Every property has a default, so the class can be built with no arguments. createdAt defaults to
 * the moment of construction, so two default-built instances may not be equal.
 */
class CardRequestedNotification(
        override var id: String = "",
        override var notificationType: NotificationClassType = NotificationClassType.UNKNOWN,
        override var createdAt: DateTime = DateTime.now(),
        override var updatedAt: DateTime? = null,
        override var details: String? = null,
        override var version: Long = 0,
        override var status: TransactionStatus = TransactionStatus.UNKNOWN,
        override var zendeskTicketId: String? = null,
        var currency: Currency? = null,
        var format: CardFormat = CardFormat.UNKNOWN
) : Notification() {

    /**
     * Compares all ten properties by value after the identity and type checks. Keep this list and
     * the one in hashCode in step so that equal objects always produce equal hashes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CardRequestedNotification) return false

        if (id != other.id) return false
        if (notificationType != other.notificationType) return false
        if (createdAt != other.createdAt) return false
        if (updatedAt != other.updatedAt) return false
        if (details != other.details) return false
        if (version != other.version) return false
        if (status != other.status) return false
        if (zendeskTicketId != other.zendeskTicketId) return false
        if (currency != other.currency) return false
        if (format != other.format) return false

        return true
    }

    /**
     * Folds in each property with the multiply-by-31 step, in the same order as equals, and uses 0
     * for a nullable property that is null.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + notificationType.hashCode()
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + (updatedAt?.hashCode() ?: 0)
        result = 31 * result + (details?.hashCode() ?: 0)
        result = 31 * result + version.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + (zendeskTicketId?.hashCode() ?: 0)
        result = 31 * result + (currency?.hashCode() ?: 0)
        result = 31 * result + format.hashCode()
        return result
    }

    override fun toString(): String {
        return "CardRequestedNotification(id=$id, notificationType=$notificationType, createdAt=$createdAt, updatedAt=$updatedAt, details=$details, version=$version, status=$status, zendeskTicketId=$zendeskTicketId, currency=$currency, format=$format)"
    }


    // Parcelable

    override fun describeContents(): Int = 0

    /**
     * This sequence is the layout that CREATOR reads positionally, so writing one field out of
     * order shifts every field read after it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.id)
        NotificationClassTypeParceler.write(this.notificationType, dest, flags)
        DateTimeParceler.write(this.createdAt, dest, flags)
        // updatedAt may be null, so it is written as a Serializable and cast back to DateTime? on
        // read. DateTimeParceler is not used here because its read result is asserted non-null.
        dest.writeSerializable(this.updatedAt)
        dest.writeString(this.details)
        dest.writeLong(this.version)
        TransactionStatusParceler.write(this.status, dest, flags)
        dest.writeString(this.zendeskTicketId)
        // currency is a nullable Parcelable, and the reader loads it with this class's class
        // loader.
        dest.writeParcelable(this.currency, flags)
        CardFormatParceler.instance.write(this.format,dest,flags)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<CardRequestedNotification> = object : Parcelable.Creator<CardRequestedNotification> {
            // Kotlin evaluates arguments left to right, so each read consumes the parcel in
            // exactly the order that writeToParcel produced.
            override fun createFromParcel(source: Parcel): CardRequestedNotification = CardRequestedNotification(
                    source.readString(),
                    NotificationClassTypeParceler.create(source)!!,
                    DateTimeParceler.create(source)!!,
                    source.readSerializable() as DateTime?,
                    source.readString(),
                    source.readLong(),
                    TransactionStatusParceler.create(source)!!,
                    source.readString(),
                    source.readParcelable(CardRequestedNotification::class.java.classLoader),
                    CardFormatParceler.instance.create(source)!!)

            override fun newArray(size: Int): Array<CardRequestedNotification?> = arrayOfNulls(size)
        }
    }
}
