/*
 * Immutable payment target built from a crypto URI, made Parcelable by hand so it can pass between
 * Android components; amount and message are optional.
 */
package com.obdavex.core.components.crypto

import android.os.Parcel
import android.os.Parcelable
import com.obdavex.model.accounts.CryptoAddress
import com.obdavex.model.currency.Currency
import java.math.BigDecimal

data class CryptoPaymentData(val currency: Currency,
                             val address: CryptoAddress,
                             val amount: BigDecimal? = null,
                             val message: String? = null) : Parcelable
{
    // The field order here must match createFromParcel exactly. The amount is written as a
    // Serializable so that a null amount survives the round trip.
    override fun writeToParcel(dest: Parcel, flags: Int)
    {
        dest.writeParcelable(currency, flags)
        dest.writeParcelable(address, flags)
        dest.writeSerializable(amount)
        dest.writeString(message)
    }

    override fun describeContents() = 0

    companion object
    {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CryptoPaymentData>
        {
            // Reads fields in the same order writeToParcel wrote them, using this class's loader
            // for the nested Parcelables.
            override fun createFromParcel(source: Parcel) = CryptoPaymentData(
                source.readParcelable<Currency>(CryptoPaymentData::class.java.getClassLoader()),
                source.readParcelable<CryptoAddress>(CryptoPaymentData::class.java.getClassLoader()),
                source.readSerializable() as BigDecimal?,
                source.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<CryptoPaymentData>(size)
        }
    }
}
