/*
 * Carries an optional currency for the add-funds redirect and writes it to and reads it back from
 * an Android Parcel.
 */
package com.obdavex.presenters.home.redirect

import android.os.Parcel
import android.os.Parcelable
import com.mobile.core.common.BaseArgs
import com.obdavex.model.currency.Currency

data class AddFundsRedirectArgs(val currency: Currency? = null) : BaseArgs(), Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null currency is written as a null parcelable, so createFromParcel rebuilds it as
        // null.
        dest.writeParcelable(currency, flags)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<AddFundsRedirectArgs> = object : Parcelable.Creator<AddFundsRedirectArgs> {

            override fun createFromParcel(source: Parcel): AddFundsRedirectArgs {
                // Reads back the one field written above, using this class's loader to resolve
                // Currency. The read order must match writeToParcel.
                return AddFundsRedirectArgs(
                    source.readParcelable(AddFundsRedirectArgs::class.java.classLoader)
                )
            }

            override fun newArray(size: Int): Array<AddFundsRedirectArgs?> {
                return arrayOfNulls(size)
            }
        }
    }
}
