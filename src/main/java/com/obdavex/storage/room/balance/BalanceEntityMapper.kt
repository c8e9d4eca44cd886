/*
 * Declares two-way mapping between BalanceEntity and Balance; both methods are named map and
 * differ only in parameter type.
 */
package com.obdavex.storage.room.balance

import com.obdavex.core.components.mapper.MapperConfiguration
import com.obdavex.model.accounts.Balance
import org.mapstruct.Mapper

@Mapper(config = MapperConfiguration::class)
interface BalanceEntityMapper {

    fun map(source: BalanceEntity): Balance

    fun map(source: Balance): BalanceEntity

}
