/*
 * Declares the device operations that the remote source and the repository both offer: reading and
 * answering a memorable-word check, listing verified devices and deleting one by id.
 */
package com.obdavex.device.di

import com.obdavex.model.device.VerifiedDevice
import com.obdavex.model.memorableWord.MemorableWordCheck
import com.obdavex.model.memorableWord.MemorableWordLetter
import io.reactivex.Completable
import io.reactivex.Single

interface DeviceDataSource {

    fun getMemorableWordCheck(): Single<MemorableWordCheck>

    fun checkMemorableWord(token: String, memorableWordLetters: List<MemorableWordLetter>): Completable

    fun getVerifiedDevices(): Single<List<VerifiedDevice>>

    fun deleteDevice(deviceId: String): Completable
}
