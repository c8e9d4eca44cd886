/*
 * Holds up to one fiat, one crypto and one bonus transaction and parcels them as a unit.
 * accountTransaction picks one of them, and writeToParcel and CREATOR share a fixed fiat, crypto,
 * bonus order with a presence flag before each.
 */
package com.obdavex.model.notifications

import android.os.Parcel
import android.os.Parcelable

data class AccountTransactionContainer(
    var fiatTransaction: FiatAccountTransaction? = null,
    var cryptoTransaction: CryptoAccountTransaction? = null,
    var bonusTransaction: BonusAccountTransaction? = null
) : Parcelable {

    /**
     * Crypto wins over fiat, and fiat over bonus: with fiat and bonus set and crypto null, the
     * fiat transaction is returned; the result is null only when all three are null.
     */
    val accountTransaction: AccountTransaction?
        get() = cryptoTransaction ?: fiatTransaction ?: bonusTransaction

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each slot writes 1 followed by the transaction's own fields, or just 0 when empty, so
        // the reader can tell which nested objects follow.
        fiatTransaction.let {
            if (it != null) {
                dest.writeInt(1)
                it.writeToParcel(dest, 0)
            } else {
                dest.writeInt(0)
            }
        }
        cryptoTransaction.let {
            if (it != null) {
                dest.writeInt(1)
                it.writeToParcel(dest, 0)
            } else {
                dest.writeInt(0)
            }
        }
        bonusTransaction.let {
            if (it != null) {
                dest.writeInt(1)
                it.writeToParcel(dest, 0)
            } else {
                dest.writeInt(0)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<AccountTransactionContainer> {
        override fun createFromParcel(parcel: Parcel): AccountTransactionContainer {

            // Any nonzero flag means a transaction follows; the slots must be read in the same
            // order they were written.
            val fiatTransaction = if (parcel.readInt() != 0) {
                FiatAccountTransaction.CREATOR.createFromParcel(parcel)
            } else {
                null
            }
            val cryptoTransaction = if (parcel.readInt() != 0) {
                CryptoAccountTransaction.CREATOR.createFromParcel(parcel)
            } else {
                null
            }
            val bonusTransaction = if (parcel.readInt() != 0) {
                BonusAccountTransaction.CREATOR.createFromParcel(parcel)
            } else {
                null
            }

            return AccountTransactionContainer(fiatTransaction, cryptoTransaction, bonusTransaction)
        }

        override fun newArray(size: Int): Array<AccountTransactionContainer?> = arrayOfNulls(size)
    }
}
