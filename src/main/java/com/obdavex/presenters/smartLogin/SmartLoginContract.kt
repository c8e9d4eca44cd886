/*
 * Declares the smart-login presenter API: loading a stored credential, and wrapping a login
 * operation so the credentials are saved after it succeeds and deleted when it fails with an error
 * that the delete condition accepts. Both wrapping overloads default that condition to
 * DefaultDeleteCondition.onStart.
 */
package com.obdavex.presenters.smartLogin

import com.google.android.gms.auth.api.credentials.Credential
import com.obdavex.core.presentation.presenter.BaseView
import com.obdavex.model.error.login.InvalidCredentialsException
import io.reactivex.Completable
import io.reactivex.Single

interface SmartLoginContract {

    interface Presenter : SaveCallbacks, CredentialCallback {
        fun loadCredential(): Single<Credential>

        fun saveCredentialOnSuccessAndDeleteOnError(
            op: Completable,
            email: String,
            password: String,
            deleteCondition: (Throwable) -> Boolean = DefaultDeleteCondition.onStart
        ): Completable

        /**
         * Single variant with the same save and delete behaviour; it still emits the operation's
         * own value.
         */
        fun <T> saveCredentialOnSuccessAndDeleteOnError(
            op: Single<T>,
            email: String,
            password: String,
            deleteCondition: (Throwable) -> Boolean = DefaultDeleteCondition.onStart
        ): Single<T>

        companion object DefaultDeleteCondition {
            // Stored credentials are deleted only when they were rejected as invalid
            val onStart: (Throwable) -> Boolean = { it is InvalidCredentialsException }
        }
    }

    interface View : BaseView
}
