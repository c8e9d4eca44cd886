/*
 * Carries the source and target account ids, optional amounts, which side has focus and where the
 * exchange started, and turns them into a Parcel and back. The Parcel holds values by position, so
 * writeToParcel and the creator must keep the same field order; adding a field means adding it at
 * the matching place in both.
 */
package com.obdavex.presenters.exchange.presenter

import android.os.Parcel
import android.os.Parcelable
import com.mobile.core.common.BaseArgs
import java.math.BigDecimal

data class ExchangeArgs(val fromAccountId: String, val fromAmount: BigDecimal? = null,
                        val toAccountId: String, val toAmount: BigDecimal? = null,
                        val fromAccountFocused: Boolean = true,
                        val exchangeContext: ExchangeOrigin = ExchangeOrigin.OTHER) : BaseArgs() {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExchangeArgs> = object : Parcelable.Creator<ExchangeArgs> {
            // Reads in exactly the order writeToParcel writes: a null amount comes back as null,
            // and the focus flag is rebuilt as true for any stored value other than 0.
            override fun createFromParcel(source: Parcel) = ExchangeArgs(source.readString(),
                    source.readSerializable() as BigDecimal?,
                    source.readString(),
                    source.readSerializable() as BigDecimal?,
                    source.readInt() != 0,
                    ExchangeOrigin.valueOf(source.readString()))

            override fun newArray(size: Int): Array<ExchangeArgs?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(fromAccountId)
        dest.writeSerializable(fromAmount)
        dest.writeString(toAccountId)
        dest.writeSerializable(toAmount)
        dest.writeInt(if (fromAccountFocused) 1 else 0)
        // Stored by constant name, so renaming an ExchangeOrigin constant makes valueOf throw when
        // reading a parcel written before the rename.
        dest.writeString(exchangeContext.name)
    }
}
