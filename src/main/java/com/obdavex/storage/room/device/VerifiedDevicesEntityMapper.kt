/*
 * MapStruct generates this two-way conversion between stored verified device entities and
 * VerifiedDevice models, following the shared MapperConfiguration.
 */
package com.obdavex.storage.room.device

import com.obdavex.core.components.mapper.MapperConfiguration
import com.obdavex.model.device.VerifiedDevice
import org.mapstruct.Mapper

@Mapper(config = MapperConfiguration::class)
interface VerifiedDevicesEntityMapper {
    fun toVerifiedDevice(entity: VerifiedDeviceEntity): VerifiedDevice

    fun toEntity(device: VerifiedDevice): VerifiedDeviceEntity
}
