/*
 * Wires up verified device storage: createMapper gets the MapStruct-generated mapper, and
 * createDao passes the base dao, the entity class and both mapper conversions to the factory,
 * which returns a VerifiedDevice dao keyed by String ids.
 */
package com.obdavex.storage.room.device

import com.obdavex.db.common.InnerDao
import com.obdavex.db.common.InnerDaoFactory
import com.obdavex.model.device.VerifiedDevice
import org.mapstruct.factory.Mappers

class VerifiedDevicesDaoModule {

    fun createDao(daoFactory: InnerDaoFactory,
                  dao: VerifiedDevicesBaseDao,
                  mapper: VerifiedDevicesEntityMapper): InnerDao<VerifiedDevice, String> {
        return daoFactory.createInnerDao(
                dao,
                VerifiedDeviceEntity::class,
                mapper::toEntity,
                mapper::toVerifiedDevice)
    }

    fun createMapper(): VerifiedDevicesEntityMapper = Mappers.getMapper(VerifiedDevicesEntityMapper::class.java)
}
