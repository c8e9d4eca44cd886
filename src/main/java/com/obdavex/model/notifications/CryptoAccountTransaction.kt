/*
 * Holds one crypto-account transaction as mutable properties behind the AccountTransaction base
 * class, taking every value from a constructor whose parameters all have defaults. The id and
 * details overrides are read-only views over transactionId and description, so assigning either
 * backing field changes what callers of the base type see. Equality and hashing use all thirteen
 * stored fields. The class crosses process boundaries as a Parcelable, and the write order in
 * writeToParcel must match, field for field, the positional constructor call in CREATOR.
 */
package com.obdavex.model.notifications

import com.obdavex.utils.write
import android.os.Parcel
import android.os.Parcelable
import com.obdavex.utils.DateTimeParceler
import org.joda.time.DateTime
import java.math.BigDecimal
import obdavex.android.os.BigDecimalParceler

/**
 * Parameters id and details are stored as transactionId and description; every other parameter
 * keeps its name as a property.
 */
class CryptoAccountTransaction(
    id: String = "",
    accountId: String = "",
    date: DateTime = DateTime.now(),
    amount: BigDecimal = BigDecimal.ZERO,
    balance: BigDecimal? = null,
    details: String? = null,
    /** Transaction type: debit/credit/unknown */
    debitCredit: DebitCreditType = DebitCreditType.UNKNOWN,
    hash: String? = null,
    type: CryptoAccountTransactionType = CryptoAccountTransactionType.UNKNOWN,
    status: CryptoAccountTransactionStatus = CryptoAccountTransactionStatus.UNKNOWN,
    destinationAddress: String? = null,
    destinationTag: String? = null,
    federationAddress: String? = null

) : AccountTransaction() {

    override var accountId: String = accountId
    override var amount: BigDecimal = amount
    override var balance: BigDecimal? = balance

    override var date: DateTime = date
    override var description: String? = details
    override var debitCredit: DebitCreditType = debitCredit

    var hash: String? = hash
    var type: CryptoAccountTransactionType = type
    var status: CryptoAccountTransactionStatus = status

    var destinationAddress: String? = destinationAddress
    // optional
    var destinationTag: String? = destinationTag

    // optional
    var federationAddress: String? = federationAddress

    override var transactionId: String = id

    override val id: String get() = transactionId

    override val details: String? get() = description

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is CryptoAccountTransaction) return false

        if (transactionId != other.transactionId) return false
        if (accountId != other.accountId) return false
        if (date != other.date) return false
        // BigDecimal equality also compares scale, so amounts 1.0 and 1.00 make two transactions
        // unequal; hashCode follows the same rule.
        if (amount != other.amount) return false
        if (balance != other.balance) return false
        if (description != other.description) return false
        if (debitCredit != other.debitCredit) return false
        if (hash != other.hash) return false
        if (type != other.type) return false
        if (status != other.status) return false
        if (destinationAddress != other.destinationAddress) return false
        if (destinationTag != other.destinationTag) return false
        if (federationAddress != other.federationAddress) return false

        return true
    }

    override fun hashCode(): Int {
        // The standard 31-multiplier fold runs over the same fields that equals compares, and each
        // null optional adds 0.
        var result = transactionId.hashCode()
        result = 31 * result + accountId.hashCode()
        result = 31 * result + date.hashCode()
        result = 31 * result + amount.hashCode()
        result = 31 * result + (balance?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + debitCredit.hashCode()
        result = 31 * result + (hash?.hashCode() ?: 0)
        result = 31 * result + type.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + (destinationAddress?.hashCode() ?: 0)
        result = 31 * result + (destinationTag?.hashCode() ?: 0)
        result = 31 * result + (federationAddress?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CryptoAccountTransaction(" +
            "id=${transactionId}, " +
            "accountId=$accountId, " +
            "date=$date, " +
            "amount=$amount, " +
            "balance=$balance, " +
            "details=$description, " +
            "debitCredit=$debitCredit, " +
            "hash=$hash, " +
            "type=$type, " +
            "status=$status, " +
            "destinationAddress=$destinationAddress, " +
            "destinationTag=$destinationTag, " +
            "federationAddress=$federationAddress)"
    }

    /**
     * Fields are written in the exact order createFromParcel reads them. Adding, removing or
     * reordering a line here needs the same change there, or every later field is read from the
     * wrong position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(transactionId)
        dest.writeString(accountId)
        DateTimeParceler.write(date, dest, flags)
        BigDecimalParceler.write(amount, dest, flags)
        // balance may be null, so it goes through writeSerializable, and the reader casts the
        // result back to BigDecimal?.
        dest.writeSerializable(balance)
        dest.writeString(description)
        // Enum fields are written with the EnumParceler objects declared beside each enum.
        DebitCreditTypeParceler.write(debitCredit, dest, flags)
        dest.writeString(hash)
        CryptoAccountTransactionTypeParceler.write(type, dest, flags)
        CryptoAccountTransactionStatusParceler.write(status, dest, flags)
        dest.writeString(destinationAddress)
        dest.writeString(destinationTag)
        dest.writeString(federationAddress)
    }

    /**
     * A value of 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CryptoAccountTransaction> {
            override fun createFromParcel(parcel: Parcel): CryptoAccountTransaction {
                // Arguments are positional and match writeToParcel's order; each !! throws
                // NullPointerException if a parceler returns null for a non-null field.
                return CryptoAccountTransaction(
                    parcel.readString(),
                    parcel.readString(),
                    DateTimeParceler.create(parcel)!!,
                    BigDecimalParceler.create(parcel)!!,
                    parcel.readSerializable() as BigDecimal?,
                    parcel.readString(),
                    DebitCreditTypeParceler.create(parcel)!!,
                    parcel.readString(),
                    CryptoAccountTransactionTypeParceler.create(parcel)!!,
                    CryptoAccountTransactionStatusParceler.create(parcel)!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
            }

            override fun newArray(size: Int): Array<CryptoAccountTransaction?> {
                // Android uses this to size arrays of parcelled transactions, and every slot
                // starts out null.
                return arrayOfNulls(size)
            }
        }
    }

}
