/*
 * Extends the device data source with a cached verified-devices stream, an explicit refresh and a
 * reset hook from Resettable.
 */
package com.obdavex.device.di

import com.obdavex.model.device.VerifiedDevice
import com.obdavex.utils.Resettable
import io.reactivex.Completable
import io.reactivex.Observable

interface CachedDeviceRepository : DeviceDataSource, Resettable {
    fun observeVerifiedDevices(): Observable<List<VerifiedDevice>>
    fun refreshVerifiedDevices(): Completable
}
