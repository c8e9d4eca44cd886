/*
 * Wraps a confirm model with a focus flag and the exchange origin so they can travel in a Parcel.
 * The nested model is written as a Parcelable and read back with this class's class loader, then
 * the flag and the origin name follow in a fixed order.
 */
package com.obdavex.presenters.exchange.presenter

import android.os.Parcel
import android.os.Parcelable
import com.mobile.core.common.BaseArgs
import com.obdavex.model.exchange.ExchangeConfirmModel

data class ExchangeConfirmationArgs(val model: ExchangeConfirmModel,
                                    val isSourceFocused: Boolean,
                                    val exchangeContext: ExchangeOrigin) : BaseArgs() {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExchangeConfirmationArgs> = object : Parcelable.Creator<ExchangeConfirmationArgs> {
            override fun createFromParcel(source: Parcel): ExchangeConfirmationArgs {
                // Model first, then flag, then origin, mirroring writeToParcel; valueOf throws if
                // the stored name matches no ExchangeOrigin constant.
                return ExchangeConfirmationArgs(source.readParcelable(
                        ExchangeConfirmationArgs::class.java.classLoader),
                        source.readInt() != 0,
                        ExchangeOrigin.valueOf(source.readString()))
            }

            override fun newArray(size: Int): Array<ExchangeConfirmationArgs?> =
                    arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The caller's flags are passed on so the nested model is written in the same mode.
        dest.writeParcelable(model, flags)
        dest.writeInt(if (isSourceFocused) 1 else 0)
        dest.writeString(exchangeContext.name)
    }
}
