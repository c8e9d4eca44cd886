/*
 * Wraps one Currency as parcelable arguments for a send-funds redirect. The nested creator reads
 * it back from a Parcel. This is not a data class, so equals and hashCode are by reference, unlike
 * the other args classes here.
 */
package com.obdavex.presenters.home.redirect

import android.os.Parcel
import android.os.Parcelable
import com.mobile.core.common.BaseArgs
import com.obdavex.model.currency.Currency

class SendFundsRedirectArgs(val currency: Currency) : BaseArgs(), Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(currency, flags)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SendFundsRedirectArgs> = SendFundsRedirectArgsCreator()
    }

    class SendFundsRedirectArgsCreator : Parcelable.Creator<SendFundsRedirectArgs> {
        /**
         * Reads the single currency written by writeToParcel; a null value fails the non-null
         * assertion.
         */
        override fun createFromParcel(source: Parcel) = SendFundsRedirectArgs(
            currency = source.readParcelable(SendFundsRedirectArgs::class.java.classLoader)!!)

        override fun newArray(size: Int): Array<SendFundsRedirectArgs?> = arrayOfNulls(size)
    }
}
