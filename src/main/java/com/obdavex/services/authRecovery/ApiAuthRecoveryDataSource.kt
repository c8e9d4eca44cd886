/*
 * Carries out password recovery calls on AuthRecoveryApi, shifting each one onto the network
 * scheduler. Device details come from a Provider at call time, and memorable-word data is
 * converted by the mapper in both directions.
 */
package com.obdavex.services.authRecovery

import com.obdavex.deviceinfo.DeviceInfo
import com.obdavex.model.memorableWord.MemorableWordHint
import com.obdavex.model.memorableWord.MemorableWordLetter
import com.obdavex.services.authRecovery.api.AuthRecoveryApi
import com.obdavex.services.authRecovery.api.model.MemorableWordMapper
import com.obdavex.services.authRecovery.api.model.ResetRequestApiModel
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Provider

class ApiAuthRecoveryDataSource(
        private val api: AuthRecoveryApi,
        private val network: Scheduler,
        private val mapper: MemorableWordMapper,
        private val deviceInfo: Provider<DeviceInfo>,
        private val clientId: String,
        private val secret: String
) : AuthRecoveryDataSource {

    override fun forgotPassword(email: String, signature: String?): Completable {
        // deviceInfo.get() is called twice here, once for the id and once for the name.
        return api.forgotPassword(
                email, signature, clientId, secret,
                deviceInfo.get().id, deviceInfo.get().name
        ).subscribeOn(network)
    }

    override fun resetPassword(login: String, password: String, token: String,
							   memorableWordLetters: List<MemorableWordLetter>): Completable {

		// The same password fills both of the first two ResetRequestApiModel arguments, and each
		// letter is converted to its API model before sending.
		return api.resetPassword(
				ResetRequestApiModel(
						password, password, token, login,
						memorableWordLetters = memorableWordLetters.map(mapper::toMemorableWordLetterApiModel))).subscribeOn(network)
	}

	override fun getMemorableWordHint(username: String, token: String,
									  indices: List<Int>): Single<MemorableWordHint> {

		// Indices are sent as one dash-joined string, so [1, 4, 7] becomes "1-4-7"; the response
		// is mapped to a MemorableWordHint.
		return api.memorableWordHint(username, token, indices.joinToString("-"))
				.map(mapper::toMemorableWordHint)
                .subscribeOn(network)
	}
}
