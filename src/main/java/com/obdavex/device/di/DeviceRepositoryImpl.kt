/*
 * Answers one-off device calls by passing them to the remote source. The verified-devices list is
 * read from the DAO and kept current by a freshener that loads from the remote source and saves
 * into the DAO. Observe, refresh and reset all go through that one freshener.
 */
package com.obdavex.device.di

import com.obdavex.model.device.VerifiedDevice
import com.obdavex.model.memorableWord.MemorableWordCheck
import com.obdavex.model.memorableWord.MemorableWordLetter
import com.obdavex.services.common.sync.Freshener
import com.obdavex.storage.device.VerifiedDevicesDao
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single

internal class DeviceRepositoryImpl(deviceFreshenerFactory: DeviceFreshenerCreator,
                                     private val verifiedDevicesDao: VerifiedDevicesDao,
                                     private val deviceDataSource: DeviceDataSource,
                                     private val io: Scheduler) : DeviceDataSource, CachedDeviceRepository {

    // Fetches devices from the remote source and stores them in the local cache
    private val deviceFreshener: Freshener by lazy {
        // Created lazily on the first observe, refresh or reset. Calling reset() first builds the
        // freshener only to cancel it. isShared is the factory's one flag, as for the other DAOs.
        deviceFreshenerFactory.createFreshener(deviceDataSource::getVerifiedDevices,
            verifiedDevicesDao::saveAll,
            verifiedDevicesDao.isShared)
    }

    override fun getMemorableWordCheck(): Single<MemorableWordCheck> {
        return deviceDataSource.getMemorableWordCheck()
    }

    override fun checkMemorableWord(token: String, memorableWordLetters: List<MemorableWordLetter>): Completable {
        return deviceDataSource.checkMemorableWord(token, memorableWordLetters)
    }

    /**
     * Reads straight from the remote source, bypassing both the DAO and the freshener.
     */
    override fun getVerifiedDevices(): Single<List<VerifiedDevice>> {
        return deviceDataSource.getVerifiedDevices()
    }

    override fun deleteDevice(deviceId: String): Completable {
        return deviceDataSource.deleteDevice(deviceId)
            .doOnComplete { verifiedDevicesDao.deleteDevice(deviceId) }
    }

    override fun observeVerifiedDevices(): Observable<List<VerifiedDevice>> {
        // Observe and refresh both call refreshData and differ only in the flag, false here and
        // true in refreshVerifiedDevices, and in that this call also passes the DAO stream.
        return deviceFreshener.refreshData(false, loadVerifiedDevices())
    }

    private fun loadVerifiedDevices(): Observable<List<VerifiedDevice>> {
        // The DAO query is subscribed on the io scheduler, while remote loads run on the network
        // scheduler set in the data source.
        return verifiedDevicesDao.getVerifiedDevices()
            .subscribeOn(io)
    }

    override fun refreshVerifiedDevices(): Completable {
        return deviceFreshener.refreshData(true)
    }

    override fun reset() {
        deviceFreshener.cancel()
    }

}
