/*
 * Launch arguments of the login screen, parcelled so a prefilled login, password, error message or
 * pending exception can travel with the screen; the exception is written with a custom parceler.
 */
package com.obdavex.presenters.login.flow

import android.os.Parcelable
import com.mobile.core.common.BaseArgs
import com.obdavex.model.error.ObdavexException
import app.parcel.ObdavexExceptionParceler
import kotlinx.android.parcel.Parcelize
import kotlinx.android.parcel.WriteWith

@Parcelize
@Suppress("MemberVisibilityCanBePrivate")
data class LoginArgs(
    val login: String? = null,
    val password: String? = null,
    val loginException: @WriteWith<ObdavexExceptionParceler> ObdavexException? = null,
    val errorMessage: CharSequence? = null,
    val performLogin: Boolean = false
) : BaseArgs(), Parcelable {

    /**
     * performLogin is ignored, so LoginArgs(performLogin = true) alone still counts as empty.
     */
    fun isEmpty() = login.isNullOrEmpty() && password.isNullOrEmpty() && errorMessage.isNullOrEmpty()
        && loginException == null
}
