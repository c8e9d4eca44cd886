/*
 * Function object that builds an ExchangeContext inner to the given use case from two accounts and
 * a rate, in that order.
 */
package com.obdavex.domain.exchange

import com.obdavex.model.accounts.Account
import com.obdavex.model.ticker.Rate

internal class ExchangeInputConstructorRef(private val receiver: ExchangeAmountsUseCaseImpl)
    : (Account, Account,Rate) -> ExchangeAmountsUseCaseImpl.ExchangeContext{

    override fun invoke(p1: Account, p2: Account, p3: Rate) = receiver.ExchangeContext(p1, p2, p3)

}
