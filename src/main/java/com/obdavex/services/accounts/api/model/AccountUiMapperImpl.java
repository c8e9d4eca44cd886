/*
 * Converts an account's UI settings between the API model and AccountUi in both directions,
 * returning null for null input. Account id and frozen amount are copied only when non-null, while
 * hidden is copied without a null check.
 */
package com.obdavex.services.accounts.api.model;

import com.obdavex.model.ui.AccountUi;

public class AccountUiMapperImpl implements AccountUiMapper {

    @Override
    public AccountUi map(AccountUiApiModel value) {
        if ( value == null ) {
            return null;
        }

        AccountUi accountUi = new AccountUi();

        if ( value.getAccountId() != null ) {
            accountUi.setAccountId( value.getAccountId() );
        }
        accountUi.setHidden( value.getHidden() );
        if ( value.getFrozenAmount() != null ) {
            accountUi.setFrozenAmount( value.getFrozenAmount() );
        }

        return accountUi;
    }

    @Override
    public AccountUiApiModel map(AccountUi accountUi) {
        if ( accountUi == null ) {
            return null;
        }

        AccountUiApiModel accountUiApiModel = new AccountUiApiModel();

        if ( accountUi.getAccountId() != null ) {
            accountUiApiModel.setAccountId( accountUi.getAccountId() );
        }
        // The reverse direction copies only id and hidden, so frozenAmount is left unset on the
        // returned API model.
        accountUiApiModel.setHidden( accountUi.getHidden() );

        return accountUiApiModel;
    }
}
