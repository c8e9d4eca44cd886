/*
 * Declares two-way conversion between account amounts and balance entities, with shared mapping
 * settings taken from MapperConfig.
 */
package com.obdavex.db.entity.accounts.balance;

import com.obdavex.core.components.mapper.MapperConfig;
import com.obdavex.model.accounts.AccountAmount;

import org.mapstruct.Mapper;

@Mapper(
    config = MapperConfig.class
)
public interface BalanceEntityMapper {

    BalanceEntity toBalanceEntity(AccountAmount accountAmount);

    AccountAmount toBalance(BalanceEntity balanceEntity);
}
