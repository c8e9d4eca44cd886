/*
 * Implements the repository by forwarding each call unchanged to an injected AuthDataSource, with
 * no caching or transformation of its own.
 */
package com.obdavex.services.auth

import com.obdavex.model.login.LoginResult
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single

class DelegatingAuthDataSource(private val authDataSource: AuthDataSource) : AuthRepository {

    override fun refreshToken(
        refreshToken: String,
        scheduler: Scheduler?,
        clientId: String,
        secret: String,
        deviceToken: String?
    ): Single<LoginResult> {
        // The scheduler passes through as given, including null, so the wrapped source picks its
        // own default.
        return authDataSource.refreshToken(
            refreshToken,
            scheduler,
            clientId,
            secret,
            deviceToken
        )
    }

    override fun signIn(email: String, password: String, deviceToken: String?): Single<LoginResult> {
        return authDataSource.signIn(email, password, deviceToken)
    }

    override fun signOut(oAuthToken: String): Completable {
        return authDataSource.signOut(oAuthToken)
    }
}
