/*
 * Defines storage for verified devices. It reads them all as an Observable, saves them as a list
 * and deletes one by its String id.
 */
package com.obdavex.storage.device

import com.obdavex.db.common.Dao
import com.obdavex.db.common.DaoException
import com.obdavex.model.device.VerifiedDevice
import io.reactivex.Observable

interface VerifiedDevicesDao : Dao {


    fun getVerifiedDevices(): Observable<List<VerifiedDevice>>


    @Throws(DaoException::class)
    fun saveAll(devices: List<VerifiedDevice>)


    @Throws(DaoException::class)
    fun deleteDevice(deviceId: String)

    /**
     * An empty companion object, so code can refer to VerifiedDevicesDao.Companion.
     */
    companion object
}
