/*
 * Implements the auth data source over AuthApi and maps each token response into LoginResult with
 * AuthMapper. Calls subscribe on the network scheduler unless refresh is given another one.
 * Sign-in first resolves the advertising id. It then sends the credentials with the device id and
 * name, a hash of the email, the appsFlyerIdProvider id, that advertising id and the ISO3 language
 * of the device locale. Device info comes from a Provider on each call, so every request reads it
 * afresh.
 */
package com.obdavex.services.auth

import com.obdavex.analytics.appsflyer.UidSource
import com.obdavex.model.login.LoginResult
import com.obdavex.deviceinfo.DeviceHasher
import com.obdavex.deviceinfo.DeviceInfo
import com.obdavex.services.auth.api.AuthApi
import com.obdavex.services.auth.api.model.AuthMapper
import com.obdavex.utils.nullIfEmpty
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.Maybe
import javax.inject.Provider

class AuthDataSourceImpl(
    private val api: AuthApi,
    private val clientId: String,
    private val secret: String,
    private val network: Scheduler,
    private val authMapper: AuthMapper,
    private val deviceInfo: Provider<DeviceInfo>,
    private val deviceSignature: DeviceHasher,
    private val advIdSource: Maybe<String>,
    private val appsFlyerIdProvider: UidSource
) : AuthDataSource {

    override fun signOut(oAuthToken: String): Completable {
        // The token is sent with a Bearer prefix, and subscribeOn starts the request on the
        // network scheduler.
        return api.signOut("Bearer $oAuthToken")!!.subscribeOn(network)
    }

    override fun refreshToken(
        refreshToken: String,
        scheduler: Scheduler?,
        clientId: String,
        secret: String,
        deviceToken: String?
    ): Single<LoginResult> {
        // The grant-type literal comes first. clientId and secret here are the method parameters,
        // which shadow the constructor fields of the same names; only signIn uses those fields.
        return api.refreshToken("refresh_token",
            clientId,
            secret,
            refreshToken,
            deviceInfo.get().id,
            deviceInfo.get().name,
            deviceToken)!!
            .map {
                // A null scheduler argument falls back to the network scheduler below.
                authMapper.toLoginResult(it)
            }
            .subscribeOn(scheduler ?: network)
    }

    override fun signIn(email: String, password: String, deviceToken: String?): Single<LoginResult> {
        // toSingle("") emits an empty string when the Maybe completes empty, so sign-in goes on
        // without an advertising id; an error from the Maybe fails the sign-in. That value then
        // passes through nullIfEmpty.
        return advIdSource.toSingle("")
            .flatMap {advId ->
                api.signIn("password",
                    clientId,
                    secret,
                    email,
                    password,
                    deviceInfo.get().id,
                    deviceInfo.get().name,
                    deviceToken,
                    deviceSignature.hashOrNull(email),
                    appsFlyerIdProvider.id,
                    advId.nullIfEmpty(),
                    deviceInfo.get().locale.isO3Language)!!
            }
            .map {
                authMapper.toLoginResult(it)
            }
            .subscribeOn(network)
    }
}
