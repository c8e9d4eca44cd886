/*
 * Contract for deleting a device, followed by a ping unless skipped.
 */
package com.obdavex.domain.device

import io.reactivex.Completable

interface DeleteDeviceUseCase {
    fun deleteDevice(deviceId: String, skipPing: Boolean = false): Completable
}
