/*
 * Holds a balance amount with its currency, total, precision and the card and account ids it
 * belongs to, and parcels them field by field. A Parcel carries no field names, so writeToParcel
 * and the creator must keep the same field order and types.
 */
package com.obdavex.model.accounts

import android.os.Parcel
import android.os.Parcelable
import app.util.isLessThanZero
import com.obdavex.model.currency.Currency
import java.math.BigDecimal

@Suppress("PrivatePropertyName")
data class Balance @JvmOverloads constructor(
        var amount: BigDecimal? = BigDecimal.ZERO,
        var currency: Currency = Currency.NULL,
        var totalAmount: BigDecimal? = BigDecimal.ZERO,
        var precision: Int = 0,
        var cardId: String? = null,
        var accountId: String? = null) : Parcelable {

    fun hasNonZeroAmount(): Boolean {
        // A null amount yields false.
        return amount?.let { it.isLessThanZero() } ?: false
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // BigDecimal values go through writeSerializable, which also accepts a null amount or
        // total.
        dest.writeSerializable(amount)
        dest.writeParcelable(currency, flags)
        dest.writeSerializable(totalAmount)
        dest.writeInt(precision)
        dest.writeString(cardId)
        dest.writeString(accountId)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Balance?> = object : Parcelable.Creator<Balance?> {
            override fun createFromParcel(source: Parcel): Balance {
                // Reads the fields in exactly the order writeToParcel wrote them: amount,
                // currency, total, precision, card id and then account id.
                return Balance(
                        amount = source.readSerializable() as BigDecimal?,
                        currency = source.readParcelable(Balance::class.java.classLoader),
                        totalAmount = source.readSerializable() as BigDecimal?,
                        precision = source.readInt(),
                        cardId = source.readString(),
                        accountId = source.readString())
            }

            override fun newArray(size: Int): Array<Balance?> {
                return arrayOfNulls(size)
            }
        }
    }
}
