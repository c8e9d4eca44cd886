/*
 * Wraps two accounts into an ExchangePresenter.ExchangeAccounts pair, with the source account
 * first and the target second.
 */
package com.obdavex.presenters.exchange.presenter

import com.obdavex.model.accounts.Account

internal object AccountPairFactory : (Account, Account) -> ExchangePresenter.ExchangeAccounts {
    override fun invoke(source: Account, target: Account) = ExchangePresenter.ExchangeAccounts(source, target)
}
