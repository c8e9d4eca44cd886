/*
 * Builds a TotalBalance from the API model with MapStruct, skipping amount in the generated code
 * and filling it in afterwards.
 */
package com.obdavex.services.totalBalance.api.model

import com.obdavex.core.components.mapper.MapperConfiguration
import com.obdavex.model.currency.Currency
import com.obdavex.model.currency.Money
import com.obdavex.model.totalBalance.TotalBalance
import org.mapstruct.AfterMapping
import org.mapstruct.Mapper
import org.mapstruct.Mapping
import org.mapstruct.MappingTarget

@Mapper(config = MapperConfiguration::class)
abstract class TotalBalanceMapper {

    @Mapping(target = "amount", ignore = true)
    abstract fun mapTotalBalance(model: TotalBalanceApiModel): TotalBalance

    /**
     * Runs after the generated mapping and joins the currency code and the plain amount into one
     * Money, so the amount always carries its currency.
     */
    @AfterMapping
    fun applyMoney(model: TotalBalanceApiModel, @MappingTarget result: TotalBalance) {
        result.amount = Money(
            Currency.fromCode(model.currency), model.amount)
    }
}
