/*
 * Holds one account transaction (date, amount, running balance, direction, currency, type, status,
 * an optional card transaction and destination bank details) and converts it to and from an
 * Android Parcel. writeToParcel and the private Parcel constructor must handle the fields in one
 * identical sequence, because a Parcel is read back by position and the framework reaches that
 * constructor only through CREATOR. Enum, date and amount fields go through parceler objects,
 * nullable BigDecimals through Java serialization, and the nested card transaction sits behind an
 * int presence marker. equals and hashCode cover the same sixteen properties, so instances with
 * equal fields compare and hash alike.
 */
package com.obdavex.model.notifications

import android.os.Parcel
import android.os.Parcelable
import com.obdavex.model.currency.Currency
import com.obdavex.utils.DateTimeParceler
import java.math.BigDecimal
import org.joda.time.DateTime
import obdavex.android.os.BigDecimalParceler

/**
 * Every property has a default, so an instance can be built with no arguments; the overridden ones
 * are declared by AccountTransaction.
 */
data class FiatAccountTransaction(
        override var id: String = "",
        override var accountId: String = "",
        override var date: DateTime = DateTime.now(),
        override var amount: BigDecimal = BigDecimal.ZERO,
        override var balance: BigDecimal? = null,
        override var details: String? = null,
        override var debitCredit: DebitCreditType = DebitCreditType.UNKNOWN,
        var currency: Currency? = null,
        var type: FiatAccountTransactionType = FiatAccountTransactionType.UNKNOWN,
        var status: FiatAccountTransactionStatus = FiatAccountTransactionStatus.UNKNOWN,
        var cardTransaction: CardTransaction? = null,
        var destinationName: String? = null,
        var destinationSortCode: String? = null,
        var destinationAccountNumber: String? = null,
        var destinationIban: String? = null,
        var fee: BigDecimal? = null
) : AccountTransaction() {

    /**
     * Zero means the parcelled contents hold no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(accountId)
        with(DateTimeParceler) { date.write(dest, flags) }
        with(BigDecimalParceler) { amount.write(dest, flags) }
        // balance may be null, so it goes through writeSerializable, which records null, unlike
        // the non-null amount above that uses BigDecimalParceler.
        dest.writeSerializable(balance)
        dest.writeString(details)
        with(DebitCreditTypeParceler) { debitCredit.write(dest, flags) }
        // Written as a nested Parcelable; the reader restores it with this class's class loader.
        dest.writeParcelable(currency, flags)
        with(FiatAccountTransactionTypeParceler) { type.write(dest, flags) }
        with(FiatAccountTransactionStatusParceler) { status.write(dest, flags) }
        // Presence flag followed by the nested parcelable
        val card = cardTransaction
        // With a card present the stream holds 1 and then the card's own fields; without one it
        // holds only 0, and the reader then skips CardTransaction.CREATOR entirely.
        if (card != null) {
            dest.writeInt(1)
            // The nested card always receives flags 0, not the caller's flags.
            card.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(destinationName)
        dest.writeString(destinationSortCode)
        dest.writeString(destinationAccountNumber)
        dest.writeString(destinationIban)
        dest.writeSerializable(fee)
    }

    /**
     * Reads in exactly the order writeToParcel wrote, so swapping any two lines shifts every later
     * read; each `!!` throws NullPointerException if a parceler returns null.
     */
    private constructor(source: Parcel) : this(
            id = source.readString(),
            accountId = source.readString(),
            date = DateTimeParceler.create(source)!!,
            amount = BigDecimalParceler.create(source)!!,
            balance = source.readSerializable() as BigDecimal?,
            details = source.readString(),
            debitCredit = DebitCreditTypeParceler.create(source)!!,
            currency = source.readParcelable<Currency>(FiatAccountTransaction::class.java.classLoader),
            type = FiatAccountTransactionTypeParceler.create(source)!!,
            status = FiatAccountTransactionStatusParceler.create(source)!!,
            cardTransaction = if (source.readInt() != 0) CardTransaction.CREATOR.createFromParcel(source) else null,
            destinationName = source.readString(),
            destinationSortCode = source.readString(),
            destinationAccountNumber = source.readString(),
            destinationIban = source.readString(),
            fee = source.readSerializable() as BigDecimal?
    )

    /**
     * BigDecimal equality is scale-sensitive, so an amount of 1.0 and one of 1.00 make two
     * transactions unequal even though the values are numerically equal.
     */
    override fun equals(other: Any?) = when {
        this === other -> true
        other !is FiatAccountTransaction -> false
        id != other.id -> false
        accountId != other.accountId -> false
        date != other.date -> false
        amount != other.amount -> false
        balance != other.balance -> false
        details != other.details -> false
        debitCredit != other.debitCredit -> false
        currency != other.currency -> false
        type != other.type -> false
        status != other.status -> false
        cardTransaction != other.cardTransaction -> false
        destinationName != other.destinationName -> false
        destinationSortCode != other.destinationSortCode -> false
        destinationAccountNumber != other.destinationAccountNumber -> false
        destinationIban != other.destinationIban -> false
        fee != other.fee -> false
        else -> true
    }

    /**
     * Folds each property into the result with multiplier 31; a null property contributes 0, and
     * Int overflow simply wraps, which is harmless for hashing.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = result * 31 + accountId.hashCode()
        result = result * 31 + date.hashCode()
        result = result * 31 + amount.hashCode()
        result = result * 31 + (balance?.hashCode() ?: 0)
        result = result * 31 + (details?.hashCode() ?: 0)
        result = result * 31 + debitCredit.hashCode()
        result = result * 31 + (currency?.hashCode() ?: 0)
        result = result * 31 + type.hashCode()
        result = result * 31 + status.hashCode()
        result = result * 31 + (cardTransaction?.hashCode() ?: 0)
        result = result * 31 + (destinationName?.hashCode() ?: 0)
        result = result * 31 + (destinationSortCode?.hashCode() ?: 0)
        result = result * 31 + (destinationAccountNumber?.hashCode() ?: 0)
        result = result * 31 + (destinationIban?.hashCode() ?: 0)
        result = result * 31 + (fee?.hashCode() ?: 0)
        return result
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FiatAccountTransaction> =
                object : Parcelable.Creator<FiatAccountTransaction> {
                    override fun createFromParcel(source: Parcel): FiatAccountTransaction =
                            FiatAccountTransaction(source)

                    // Returns an array of the requested size filled with nulls.
                    override fun newArray(size: Int): Array<FiatAccountTransaction?> =
                            arrayOfNulls(size)
                }
    }
}
