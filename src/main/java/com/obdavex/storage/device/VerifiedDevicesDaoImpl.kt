/*
 * Implements VerifiedDevicesDao over the delegate InnerDao. The read passes straight through. The
 * two writes, bulk save and delete by id, rethrow a StorageException as DaoException to meet their
 * @Throws declarations.
 */
package com.obdavex.storage.device

import com.obdavex.db.common.DaoException
import com.obdavex.db.common.DelegatingDao
import com.obdavex.db.common.InnerDao
import com.obdavex.db.common.StorageException
import com.obdavex.model.device.VerifiedDevice
import io.reactivex.Observable

class VerifiedDevicesDaoImpl(delegateDao: InnerDao<VerifiedDevice, String>) : DelegatingDao<VerifiedDevice, String>(delegateDao), VerifiedDevicesDao {

    /**
     * Returns the delegate's full list stream as is.
     */
    override fun getVerifiedDevices(): Observable<List<VerifiedDevice>> {
        return delegate.all()
    }

    @Throws(DaoException::class)
    override fun saveAll(accounts: List<VerifiedDevice>) {
        try {
            delegate.saveAll(accounts)
        } catch (e: StorageException) {
            throw DaoException(e)
        }

    }

    @Throws(DaoException::class)
    override fun deleteDevice(deviceId: String) {
        try {
            // Removes the stored device by its String id through the delegate's deleteById. A
            // StorageException becomes a DaoException, as in saveAll.
            delegate.deleteById(deviceId)
        } catch (e: StorageException) {
            throw DaoException(e)
        }

    }
}
