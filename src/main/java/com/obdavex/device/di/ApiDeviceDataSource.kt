/*
 * Fetches the memorable-word check, submits the chosen letters, deletes a device and lists
 * verified devices through DeviceApi. It converts API models to domain models with the two
 * mappers. Each call is returned as an Rx type whose work runs on the network scheduler once
 * subscribed, and no state is kept between calls.
 */
package com.obdavex.device.di

import com.obdavex.model.device.VerifiedDevice
import com.obdavex.model.memorableWord.MemorableWordCheck
import com.obdavex.model.memorableWord.MemorableWordLetter
import com.obdavex.services.authRecovery.api.model.MemorableWordMapper
import com.obdavex.services.device.api.DeviceApi
import com.obdavex.services.device.api.model.DeviceMapper
import com.obdavex.services.device.api.model.MemorableWordCheckRequest
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single

internal class ApiDeviceDataSource(private val api: DeviceApi,
                                    private val deviceMapper: DeviceMapper,
                                    private val memorableWordMapper: MemorableWordMapper,
                                    private val network: Scheduler) : DeviceDataSource {

    override fun getMemorableWordCheck(): Single<MemorableWordCheck> {
        return api.getMemorableWordCheck()
                .map(memorableWordMapper::toMemorableWordCheck)
                .subscribeOn(network)
    }

    override fun checkMemorableWord(token: String, memorableWordLetters: List<MemorableWordLetter>): Completable {
        // Letters are mapped when this method is called, not when the Completable is subscribed;
        // an empty list sends a request with no letters.
        val letters = memorableWordLetters.map(memorableWordMapper::toMemorableWordLetterApiModel)
        return api.checkMemorableWord(MemorableWordCheckRequest(token, letters))
                .subscribeOn(network)
    }

    override fun deleteDevice(deviceId: String): Completable {
        return api.deleteDevice(deviceId)
                .subscribeOn(network)
    }

    override fun getVerifiedDevices(): Single<List<VerifiedDevice>> {
        // The list is split into single emissions so each device is mapped on its own, then
        // collected back by toList in the same order; an empty API list yields an empty list.
        return api.getVerifiedDevices()
                .flatMapObservable { Observable.fromIterable(it) }
                .map(deviceMapper::toVerifiedDevice)
                .toList()
                .subscribeOn(network)
    }
}
