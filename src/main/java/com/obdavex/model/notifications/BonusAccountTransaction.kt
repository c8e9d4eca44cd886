/*
 * Holds one bonus-account transaction and lets it cross Android Parcel boundaries. The inherited
 * account fields come first, followed by bonus-specific ones such as rates, ticker and type.
 * writeToParcel emits every field in one fixed sequence, and the CREATOR in the companion rebuilds
 * the object by reading that same sequence back, so the two must always change together. An
 * optional nested CardTransaction is framed by an int flag and uses that class's own parcel code.
 */
package com.obdavex.model.notifications

import com.obdavex.utils.write
import android.os.Parcel
import android.os.Parcelable
import com.obdavex.model.currency.Currency
import com.obdavex.utils.DateTimeParceler
import org.joda.time.DateTime
import obdavex.android.os.BigDecimalParceler
import java.math.BigDecimal

data class BonusAccountTransaction(
    override var id: String = "",
    override var accountId: String = "",
    override var date: DateTime = DateTime.now(),
    override var amount: BigDecimal = BigDecimal.ZERO,
    override var balance: BigDecimal? = null,
    override var details: String? = null,
    override var debitCredit: DebitCreditType = DebitCreditType.UNKNOWN,
    var currency: Currency? = null,
    var cardTransaction: CardTransaction? = null,
    var exchangeRate: BigDecimal? = null,
    var bonusRate: BigDecimal? = null,
    var ticker: String? = null,
    var bonusTransactionType: BonusAccountTransactionType = BonusAccountTransactionType.UNKNOWN,
    var status: TransactionStatus = TransactionStatus.UNKNOWN
) : AccountTransaction() {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BonusAccountTransaction> = object : Parcelable.Creator<BonusAccountTransaction> {
            // Each read takes the next value that writeToParcel wrote, so this order is the wire
            // format. The !! after each parceler call turns a null result into an exception rather
            // than a half-built object.
            override fun createFromParcel(parcel: Parcel): BonusAccountTransaction = BonusAccountTransaction(
                    id = parcel.readString(),
                    accountId = parcel.readString(),
                    date = DateTimeParceler.create(parcel)!!,
                    amount = BigDecimalParceler.create(parcel)!!,
                    balance = parcel.readSerializable() as BigDecimal?,
                    details = parcel.readString(),
                    debitCredit = DebitCreditTypeParceler.create(parcel)!!,
                    currency = parcel.readParcelable(BonusAccountTransaction::class.java.classLoader),
                    cardTransaction = if (parcel.readInt() != 0) CardTransaction.CREATOR.createFromParcel(parcel) else null,
                    exchangeRate = parcel.readSerializable() as BigDecimal?,
                    bonusRate = parcel.readSerializable() as BigDecimal?,
                    ticker = parcel.readString(),
                    bonusTransactionType = BonusAccountTransactionTypeParceler.create(parcel)!!,
                    status = TransactionStatusParceler.create(parcel)!!)

            override fun newArray(size: Int): Array<BonusAccountTransaction?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(accountId)
        DateTimeParceler.write(date, parcel, flags)
        BigDecimalParceler.write(amount, parcel, flags)
        // writeSerializable accepts null, so the nullable BigDecimal fields need no separate
        // presence flag.
        parcel.writeSerializable(balance)
        parcel.writeString(details)
        DebitCreditTypeParceler.write(debitCredit, parcel, flags)
        parcel.writeParcelable(currency, flags)
        // apply returns its non-null receiver, so the elvis branch runs only when cardTransaction
        // is null and writes 0 as the absence flag.
        cardTransaction?.apply {
            parcel.writeInt(1)
            writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        parcel.writeSerializable(exchangeRate)
        parcel.writeSerializable(bonusRate)
        parcel.writeString(ticker)
        BonusAccountTransactionTypeParceler.write(bonusTransactionType, parcel, flags)
        TransactionStatusParceler.write(status, parcel, flags)
    }
}
