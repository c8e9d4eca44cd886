/*
 * MapStruct mapper from domain exchange types to API models. MapStruct generates its
 * implementation under the shared MapperConfiguration settings.
 */
package com.obdavex.services.exchange.api.model

import com.obdavex.core.components.mapper.MapperConfiguration
import com.obdavex.model.exchange.ExchangeRequest
import com.obdavex.model.limits.Limits
import com.obdavex.services.common.limits.model.LimitsApiModel

import org.mapstruct.Mapper
import org.mapstruct.Mapping
import org.mapstruct.Mappings

@Mapper(config = MapperConfiguration::class)
interface ExchangeMapper {
    fun toLimits(limitsApiModel: LimitsApiModel): Limits

    /**
     * These mappings flatten the nested account and rate objects into their id fields. Other
     * properties are matched by name.
     */
    @Mappings(Mapping(source = "creditAccount.id", target = "creditAccountId"),
        Mapping(source = "debitAccount.id", target = "debitAccountId"),
        Mapping(source = "rate.id", target = "tickerId"))
    fun toExchangeRequestApiModel(exchangeRequest: ExchangeRequest): ExchangeRequestApiModel
}
