/*
 * Stateless singleton RxJava mapping function that takes the currency from an account view model.
 */
package com.obdavex.presenters.cards.withdraw.presenter

import com.obdavex.model.currency.Currency
import com.obdavex.presenters.common.accounts.AccountViewModel
import io.reactivex.functions.Function

object CurrencyMapper : Function<AccountViewModel, Currency> {
    override fun apply(t: AccountViewModel): Currency = t.currency
}
