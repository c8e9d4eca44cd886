/*
 * Converts SWIFT details both ways between the stored entity and the model type, with MapStruct
 * generating the code under the shared MapperConfiguration.
 */
package com.obdavex.storage.room.accounts.fiat.swiftDetails

import com.obdavex.core.components.mapper.MapperConfiguration
import com.obdavex.model.accounts.SwiftDetails

import org.mapstruct.Mapper

@Mapper(config = MapperConfiguration::class)
interface SwiftDetailsEntityMapper {

    fun map(entity: SwiftDetailsEntity): SwiftDetails
    fun map(details: SwiftDetails): SwiftDetailsEntity

}
