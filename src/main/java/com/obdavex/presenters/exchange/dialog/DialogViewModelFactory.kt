/*
 * Builds an ExchangeDialogViewModel by handing all five arguments to its constructor unchanged and
 * in the same order.
 */
package com.obdavex.presenters.exchange.dialog

import com.obdavex.domain.balance.AccountWithSecondaryBalance
import com.obdavex.domain.exchange.ExchangeAvailabilityUseCase
import com.obdavex.model.actions.GlobalActions
import com.obdavex.presenters.common.accounts.AccountViewModel

/**
 * Stateless singleton: create keeps no reference to its arguments or its result, so each call
 * yields a new view model.
 */
internal object DialogViewModelFactory {

    //region Util methods

    fun create(
        account: AccountViewModel,
        exchangeAvailability: ExchangeAvailabilityUseCase.Result,
        accountsForExchange: List<AccountWithSecondaryBalance>,
        globalActions: GlobalActions,
        expandHidden: Boolean
    ) = ExchangeDialogViewModel(account, exchangeAvailability, accountsForExchange, globalActions, expandHidden)

    //endregion
}
