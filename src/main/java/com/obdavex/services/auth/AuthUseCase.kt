package com.obdavex.services.auth

import com.obdavex.model.login.LoginResult
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single
import okhttp3.I

interface AuthUseCase {

    fun signIn(email: String, password: String, deviceToken: String? = null): Single<LoginResult>

    fun signOut(): Completable

    @Throws(ExpiredSessionException::class)
    fun refreshSession(session: I): I

    fun toToken(session: I): String

    fun refreshToken(
        scheduler: Scheduler? = null,
        clientId: String? = null,
        clientSecret: String? = null
    ): Single<LoginResult>

    fun clear()
}
