/*
 * Converts between the AccountUi model and its stored entity. The account id becomes the row id,
 * the hidden flag and the order are copied without a null check, and the frozen amount is stored
 * as its BigDecimal string.
 */
package com.obdavex.storage.room.accounts.ui;

import com.obdavex.model.ui.AccountUi;

import java.math.BigDecimal;

public class AccountUiEntityMapperImpl implements AccountUiEntityMapper {

  @Override
  public AccountUiEntity map(AccountUi accountUi) {
    if ( accountUi == null ) {
      return null;
    }

    AccountUiEntity accountUiEntity = new AccountUiEntity();

    if ( accountUi.getAccountId() != null ) {
      accountUiEntity.setId( accountUi.getAccountId() );
    }
    accountUiEntity.setHidden( accountUi.getHidden() );
    accountUiEntity.setOrder( accountUi.getOrder() );
    if ( accountUi.getFrozenAmount() != null ) {
      // toString keeps the scale, so 1.50 is stored as "1.50", and new BigDecimal reads that
      // string back to an equal value with the same scale.
      accountUiEntity.setFrozenAmount( accountUi.getFrozenAmount().toString() );
    }

    return accountUiEntity;
  }

  @Override
  public AccountUi map(AccountUiEntity accountUiEntity) {
    if ( accountUiEntity == null ) {
      return null;
    }

    AccountUi accountUi = new AccountUi();

    if ( accountUiEntity.getId() != null ) {
      accountUi.setAccountId( accountUiEntity.getId() );
    }
    accountUi.setHidden( accountUiEntity.isHidden() );
    accountUi.setOrder( accountUiEntity.getOrder() );
    if ( accountUiEntity.getFrozenAmount() != null ) {
      // A stored string that is not a valid number throws NumberFormatException here.
      accountUi.setFrozenAmount( new BigDecimal( accountUiEntity.getFrozenAmount() ) );
    }

    return accountUi;
  }
}
