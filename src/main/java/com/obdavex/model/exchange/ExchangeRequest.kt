/*
 * Describes one exchange from a debit account to a credit account at a given rate, with amounts, a
 * fee and a validate-only flag. It is parceled field by field: the rate through its own writer,
 * the accounts as Parcelables, the three BigDecimals as Serializables, and the flag as an int.
 * createFromParcel must read them back in exactly this order.
 */
package com.obdavex.model.exchange

import android.os.Parcel
import android.os.Parcelable
import com.obdavex.model.accounts.Account
import com.obdavex.model.ticker.Rate
import java.math.BigDecimal

data class ExchangeRequest(
    val rate: Rate,
    val creditAccount: Account,
    val creditAmount: BigDecimal,
    val debitAccount: Account,
    val debitAmount: BigDecimal,
    val fee: BigDecimal,
    val isValidateOnly: Boolean = false
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            rate.writeToParcel(this, 0)
            writeParcelable(creditAccount, flags)
            writeSerializable(creditAmount)
            writeParcelable(debitAccount, flags)
            writeSerializable(debitAmount)
            writeSerializable(fee)
            // The boolean is stored as 1 or 0, and any non-zero int reads back as true.
            writeInt(if (isValidateOnly) 1 else 0)
        }

    }

    companion object CREATOR : Parcelable.Creator<ExchangeRequest> {
        override fun createFromParcel(parcel: Parcel): ExchangeRequest = parcel.run {
            ExchangeRequest(
                Rate.CREATOR.createFromParcel(this),
                readParcelable(ExchangeRequest::class.java.classLoader),
                readSerializable() as BigDecimal,
                readParcelable(ExchangeRequest::class.java.classLoader),
                readSerializable() as BigDecimal,
                readSerializable() as BigDecimal,
                readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ExchangeRequest?> {
            return arrayOfNulls(size)
        }
    }
}
