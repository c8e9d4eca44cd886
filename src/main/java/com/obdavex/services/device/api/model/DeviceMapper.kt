/*
 * MapStruct mapper from a verified-device response to the VerifiedDevice model; the conversion is
 * written by hand and passes the four fields by position.
 */
package com.obdavex.services.device.api.model

import com.obdavex.core.components.mapper.MapperConfiguration
import com.obdavex.model.device.VerifiedDevice
import org.mapstruct.Mapper

@Mapper(config = MapperConfiguration::class)
abstract class DeviceMapper {

    fun toVerifiedDevice(model: VerifiedDeviceApiModel): VerifiedDevice =
        VerifiedDevice(model.deviceId, model.deviceName, model.isCurrent, model.dateAdded)

}
