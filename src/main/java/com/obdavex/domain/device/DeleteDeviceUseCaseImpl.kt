/*
 * Deletes the device through the cached repository, then pings unless skipPing is set. A failing
 * ping is swallowed by onErrorComplete, while a failed deletion fails the Completable and skips
 * the ping.
 */
package com.obdavex.domain.device

import com.obdavex.device.di.CachedDeviceRepository
import com.obdavex.ping.data.PingRepository
import io.reactivex.Completable

class DeleteDeviceUseCaseImpl(private val deviceService: CachedDeviceRepository,
                              private val pingService: PingRepository) : DeleteDeviceUseCase {
    override fun deleteDevice(deviceId: String, skipPing: Boolean): Completable {
        return deviceService.deleteDevice(deviceId).andThen((if (skipPing) Completable.complete() else pingService.ping()).onErrorComplete())
    }
}
