/*
 * Wraps a single Currency as parcelable arguments for an account-details redirect. writeToParcel
 * writes it into a Parcel, and the nested creator reads it back. The currency is the only value
 * written, so both sides must keep that single read and write in step.
 */
package com.obdavex.presenters.home.redirect

import android.os.Parcel
import android.os.Parcelable
import com.mobile.core.common.BaseArgs
import com.obdavex.model.currency.Currency

data class AccountDetailsRedirectArgs(
    val currency: Currency
): BaseArgs(), Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(currency, flags)
    }

    companion object {
        @JvmField
        val CREATOR = AccountDetailsRedirectArgsCreator()
    }

    class AccountDetailsRedirectArgsCreator: Parcelable.Creator<AccountDetailsRedirectArgs> {
        /**
         * The class loader of this class is used to resolve Currency. The non-null assertion
         * throws if the parcel held a null currency.
         */
        override fun createFromParcel(parcel: Parcel) = AccountDetailsRedirectArgs(
            currency = parcel.readParcelable(AccountDetailsRedirectArgs::class.java.classLoader)!!
        )

        override fun newArray(size: Int) = arrayOfNulls<AccountDetailsRedirectArgs>(size)

    }
}
