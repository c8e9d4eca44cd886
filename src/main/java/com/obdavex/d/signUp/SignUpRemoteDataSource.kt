/*
 * Sends sign-up requests with the user's details along with client credentials and device data.
 * Each request is moved onto the network scheduler.
 */
package com.obdavex.d.signUp

import com.obdavex.deviceinfo.DeviceHasher
import com.obdavex.deviceinfo.DeviceInfo
import com.obdavex.services.signUp.api.SignUpApi
import io.reactivex.Completable
import io.reactivex.Scheduler
import javax.inject.Inject
import javax.inject.Provider

class SignUpRemoteDataSource @Inject constructor(
        private val api: SignUpApi,
        private val network: Scheduler,
        private val deviceInfo: Provider<DeviceInfo>,
        @ClientId private val clientId: String,
        @ClientSecret private val secret: String,
        private val deviceSignature: DeviceHasher) : SignUpDataSource {

    override fun signUp2(firstName: String,
                         lastName: String,
                         email: String,
                         password: String,
                         referrer: String?,
                         campaign: String?,
                         marketingConsent: Boolean): Completable {

        // The password is passed twice in a row, matching the API's parameter order.
        return api.signUp(firstName,
                lastName,
                email,
                password,
                password,
                clientId,
                secret,
                deviceInfo.get().id,
                deviceInfo.get().name,
                deviceSignature.hashOrNull(email),
                deviceInfo.get().locale.isO3Language,
                referrer, campaign,
                marketingConsent)
                .subscribeOn(network)
    }

    override fun sendActivationLink(email: String): Completable {
        // Only the email is sent, on the network scheduler.
        return api.sendActivationLink(email).subscribeOn(network)
    }

}
