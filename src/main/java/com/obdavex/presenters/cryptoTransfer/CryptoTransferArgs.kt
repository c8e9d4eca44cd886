/*
 * Carries the transfer's currency, plus an optional amount and address, between screens as a
 * Parcelable. writeToParcel and createFromParcel must use the same field order (currency, amount,
 * address), or the values will be read back into the wrong fields.
 */
package com.obdavex.presenters.cryptoTransfer

import android.os.Parcel
import android.os.Parcelable
import com.mobile.core.common.BaseArgs
import com.obdavex.model.accounts.CryptoAddress
import com.obdavex.model.currency.Currency
import java.math.BigDecimal
import kotlin.jvm.JvmField

class CryptoTransferArgs(
        val currency: Currency.CryptoCurrency,
        val amount: BigDecimal? = null,
        val address: CryptoAddress? = null
) : BaseArgs(), Parcelable {

    // region Parcelable
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(currency, flags)
        // The BigDecimal amount is written as a Serializable. A null amount is written as null and
        // read back as null, which is why the cast on read is nullable.
        dest.writeSerializable(amount)
        dest.writeParcelable(address, flags)
    }

    class CryptoTransferArgsCreator : Parcelable.Creator<CryptoTransferArgs> {
        /**
         * Fields are read in exactly the order they were written, and this class's class loader is
         * used to resolve the parcelable types.
         */
        override fun createFromParcel(source: Parcel) = CryptoTransferArgs(
                source.readParcelable(CryptoTransferArgs::class.java.classLoader),
                source.readSerializable() as BigDecimal?,
                source.readParcelable(CryptoTransferArgs::class.java.classLoader)
        )

        override fun newArray(size: Int) = arrayOfNulls<CryptoTransferArgs?>(size)
    }
    // endregion

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is the name Android's Parcelable
         * mechanism looks up.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CryptoTransferArgs> = CryptoTransferArgsCreator()
    }
}
