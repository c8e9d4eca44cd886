/*
 * Declares the higher-level auth operations: sign-in, sign-out with no token argument, and token
 * refresh with optional client credentials. It also has clear and two helpers that read a token
 * from an OkHttp request or refresh the session on one.
 */
package com.obdavex.services.auth

import com.obdavex.model.login.LoginResult
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single
import okhttp3.Request

interface AuthUseCase {

    fun signIn(email: String, password: String, deviceToken: String? = null): Single<LoginResult>

    fun signOut(): Completable

    @Throws(ExpiredSessionException::class)
    fun refreshSession(session: Request): Request

    fun toToken(session: Request): String?

    fun refreshToken(
        scheduler: Scheduler? = null,
        clientId: String? = null,
        clientSecret: String? = null
    ): Single<LoginResult>

    fun clear()
}
