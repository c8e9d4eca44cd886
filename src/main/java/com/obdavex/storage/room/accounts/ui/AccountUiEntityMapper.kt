/*
 * Converts account UI state between entity and model both ways, with MapStruct copying fields and
 * renaming the entity's id to the model's accountId and back.
 */
package com.obdavex.storage.room.accounts.ui

import com.obdavex.core.components.mapper.MapperConfiguration
import com.obdavex.model.ui.AccountUi

import org.mapstruct.Mapper
import org.mapstruct.Mapping
import org.mapstruct.Mappings

@Mapper(config = MapperConfiguration::class)
interface AccountUiEntityMapper {

    @Mappings(
        Mapping(target = "accountId", source= "id")
    )
    fun map(entity: AccountUiEntity): AccountUi

    @Mappings(
        Mapping(target = "id", source = "accountId")
    )
    fun map(accountUi: AccountUi): AccountUiEntity

}
