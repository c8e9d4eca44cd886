/*
 * Builds a VerifiedDevicesDao over an InnerDao of VerifiedDevice keyed by String, and hands it
 * back typed as plain Dao when required.
 */
package com.obdavex.storage.device

import com.obdavex.db.common.Dao
import com.obdavex.db.common.InnerDao
import com.obdavex.model.device.VerifiedDevice

class VerifiedDevicesDaoFactory {

    fun create(dao: InnerDao<VerifiedDevice, String>): VerifiedDevicesDao {
        return VerifiedDevicesDaoImpl(dao)
    }

    fun toDao(dao: VerifiedDevicesDao): Dao {
        return dao
    }
}
