/*
 * Carries optional source and target currencies for the exchange-funds redirect. It flattens them
 * into an Android Parcel and rebuilds them from it.
 */
package com.obdavex.presenters.home.redirect

import android.os.Parcel
import android.os.Parcelable
import com.mobile.core.common.BaseArgs
import com.obdavex.model.currency.Currency

data class ExchangeFundsRedirectArgs(
    val fromCurrency: Currency? = null,
    val toCurrency: Currency? = null
) : BaseArgs(), Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes fromCurrency before toCurrency. createFromParcel reads the two in this same
        // order, so reordering either side would swap the currencies.
        dest.writeParcelable(fromCurrency, flags)
        dest.writeParcelable(toCurrency, flags)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ExchangeFundsRedirectArgs> =
            object : Parcelable.Creator<ExchangeFundsRedirectArgs> {

                override fun createFromParcel(source: Parcel): ExchangeFundsRedirectArgs {
                    // A null currency written above comes back as null. Both reads use this
                    // class's loader to resolve Currency.
                    return ExchangeFundsRedirectArgs(
                        source.readParcelable(ExchangeFundsRedirectArgs::class.java.classLoader),
                        source.readParcelable(ExchangeFundsRedirectArgs::class.java.classLoader)
                    )
                }

                override fun newArray(size: Int): Array<ExchangeFundsRedirectArgs?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
