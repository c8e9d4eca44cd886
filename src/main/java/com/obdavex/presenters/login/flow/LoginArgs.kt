package com.obdavex.presenters.login.flow

import android.os.Parcelable
import c.m.c.c.c_2
import com.obdavex.model.error.ObdavexException
import app.parcel.a_2
import kotlinx.android.parcel.Parcelize
import kotlinx.android.parcel.WriteWith

@Parcelize
@Suppress("MemberVisibilityCanBePrivate")
data class LoginArgs(
    val login: String? = null,
    val password: String? = null,
    val loginException: @WriteWith<a_2> ObdavexException? = null,
    val errorMessage: CharSequence? = null,
    val performLogin: Boolean = false
) : c_2(), Parcelable {

    /**
     * Empty means there is nothing to prefill or show. performLogin alone does not count, so the
     * smart-login credential load can still run.
     */
    fun isEmpty() = login.isNullOrEmpty() && password.isNullOrEmpty() && errorMessage.isNullOrEmpty()
        && loginException == null
}
