/*
 * MapStruct generates this interface's implementation, which copies a whoami response into the
 * domain WhoAmI type.
 */
package com.obdavex.services.ping.api.model

import com.obdavex.core.components.mapper.MapperConfiguration
import com.obdavex.model.ping.WhoAmI
import org.mapstruct.Mapper

@Mapper(config = MapperConfiguration::class)
interface PingMapper {

  fun map(response: WhoAmIResponseApiModel): WhoAmI
}
