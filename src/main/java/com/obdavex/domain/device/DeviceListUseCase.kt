/*
 * Contract exposing verified devices as a stream of lists.
 */
package com.obdavex.domain.device

import com.obdavex.model.device.VerifiedDevice
import io.reactivex.Observable

interface DeviceListUseCase {
    fun getDevices(): Observable<List<VerifiedDevice>>
}
