/*
 * Converts SEPA details both ways between the stored entity and the model type, with MapStruct
 * generating the code under the shared MapperConfiguration.
 */
package com.obdavex.storage.room.accounts.fiat.sepaDetails

import com.obdavex.core.components.mapper.MapperConfiguration
import com.obdavex.model.accounts.SepaDetails

import org.mapstruct.Mapper

@Mapper(config = MapperConfiguration::class)
interface SepaDetailsEntityMapper {

    fun map(entity: SepaDetailsEntity): SepaDetails
    fun map(details: SepaDetails): SepaDetailsEntity

}
