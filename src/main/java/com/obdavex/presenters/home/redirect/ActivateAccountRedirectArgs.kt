/*
 * Carries one Currency as parcelable arguments for an account-activation redirect. writeToParcel
 * stores it, and ActivateAccountRedirectArgsCreator rebuilds the object from a Parcel. CREATOR is
 * a JvmField so the Android parcel machinery can find it as a static field.
 */
package com.obdavex.presenters.home.redirect

import android.os.Parcel
import android.os.Parcelable
import com.mobile.core.common.BaseArgs
import com.obdavex.model.currency.Currency

data class ActivateAccountRedirectArgs(val currency: Currency) : BaseArgs(), Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(currency, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ActivateAccountRedirectArgs> = ActivateAccountRedirectArgsCreator()
    }

    class ActivateAccountRedirectArgsCreator : Parcelable.Creator<ActivateAccountRedirectArgs> {

        /**
         * Reads the currency in the same position writeToParcel put it. A null value fails the
         * non-null assertion.
         */
        override fun createFromParcel(source: Parcel) = ActivateAccountRedirectArgs(
            currency = source.readParcelable<Currency>(ActivateAccountRedirectArgs::class.java.classLoader)!!)

        override fun newArray(size: Int) = arrayOfNulls<ActivateAccountRedirectArgs>(size)
    }
}
