/*
 * Carries an optional email into the forgot-password screen as a Parcelable; writeToParcel writes
 * that single string, and the creator reads it back in the same order.
 */
package com.obdavex.presenters.authRecovery.screens.forgotPassword

import android.os.Parcel
import android.os.Parcelable
import com.mobile.core.common.BaseArgs

data class ForgotPasswordArgs(
        val email: String? = null
) : BaseArgs() {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
    }

    class ForgotPasswordArgsCreator : Parcelable.Creator<ForgotPasswordArgs> {

        override fun createFromParcel(parcel: Parcel): ForgotPasswordArgs = ForgotPasswordArgs(parcel.readString())

        override fun newArray(size: Int): Array<ForgotPasswordArgs?> = arrayOfNulls(size)

    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, which is where Android's Parcelable mechanism
         * looks for the creator.
         */
        @JvmField
        val CREATOR = ForgotPasswordArgsCreator()
    }
}
