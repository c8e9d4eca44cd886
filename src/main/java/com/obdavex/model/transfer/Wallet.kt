/*
 * Pairs a crypto address with its crypto currency. The address, tag and memo properties are
 * getters that read the CryptoAddress each time they are accessed. writeToParcel writes the
 * address's own fields inline and then writes the currency as a Parcelable, and CREATOR reads them
 * back in that same order.
 */
package com.obdavex.model.transfer

import android.os.Parcel
import android.os.Parcelable
import com.obdavex.model.accounts.CryptoAddress
import com.obdavex.model.currency.Currency

data class Wallet(
        val cryptoAddress: CryptoAddress,
        val currency: Currency.CryptoCurrency
) : Parcelable {

    val address get() = cryptoAddress.address
    val addressTag get() = cryptoAddress.destinationTag
    val addressMemo get() = cryptoAddress.federationAddress

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        cryptoAddress.writeToParcel(dest, 0)
        dest.writeParcelable(currency, flags)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<Wallet> {
            override fun createFromParcel(source: Parcel): Wallet {
                // Uses this class's class loader so that readParcelable can find the concrete
                // currency type.
                return Wallet(
                        CryptoAddress.CREATOR.createFromParcel(source),
                        source.readParcelable(Wallet::class.java.classLoader)
                )
            }

            override fun newArray(size: Int): Array<Wallet?> {
                return arrayOfNulls(size)
            }
        }
    }

}
