/*
 * Declares a MapStruct mapper that generates conversions in both directions between
 * AccountUiApiModel and AccountUi.
 */
package com.obdavex.services.accounts.api.model

import com.obdavex.core.components.mapper.MapperConfiguration
import com.obdavex.model.ui.AccountUi
import org.mapstruct.Mapper
import org.mapstruct.Mapping

@Mapper(config = MapperConfiguration::class)
interface AccountUiMapper {
    /**
     * The API model has no order field, so that target is left unset.
     */
    @Mapping(target = "order", ignore = true)
    fun map(apiModel: AccountUiApiModel) : AccountUi

    fun map(accountUi: AccountUi) : AccountUiApiModel
}
