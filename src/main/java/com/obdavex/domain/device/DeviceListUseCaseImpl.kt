/*
 * Each call starts a refresh of verified devices whose outcome, success or error, is ignored, and
 * returns the repository's observed stream rather than the refresh result.
 */
package com.obdavex.domain.device

import com.obdavex.device.di.CachedDeviceRepository
import com.obdavex.model.device.VerifiedDevice
import io.reactivex.Observable

class DeviceListUseCaseImpl(private val deviceService: CachedDeviceRepository) : DeviceListUseCase {
    override fun getDevices(): Observable<List<VerifiedDevice>> {
        deviceService.refreshVerifiedDevices().subscribe({}, {})
        return deviceService.observeVerifiedDevices()
    }
}
