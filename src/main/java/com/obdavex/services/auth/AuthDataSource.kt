/*
 * Declares the token operations of authentication: sign-in with credentials, token refresh and
 * sign-out. Each returns a deferred Rx type that does nothing until it is subscribed.
 */
package com.obdavex.services.auth

import com.obdavex.model.login.LoginResult
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single

interface AuthDataSource {

    fun refreshToken(
        refreshToken: String,
        scheduler: Scheduler? = null,
        clientId: String,
        secret: String,
        deviceToken: String? = null
    ): Single<LoginResult>

    fun signIn(email: String, password: String, deviceToken: String? = null): Single<LoginResult>

    fun signOut(oAuthToken: String): Completable

    companion object
}
