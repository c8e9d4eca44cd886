/*
 * Maps each emitted CryptoAccount to the presenter's balance-use-case stream of DoubleBalance
 * values for that account's id, as an RxJava Function.
 */
package com.obdavex.presenters.bonus.details.presenter

import com.obdavex.model.accounts.CryptoAccount
import com.obdavex.model.accounts.DoubleBalance
import io.reactivex.Observable
import io.reactivex.functions.Function

internal class AccountBalanceMapper(private val presenter: BonusDetailsPresenter) : Function<CryptoAccount, Observable<DoubleBalance>> {
    override fun apply(t: CryptoAccount) = presenter.balanceUseCase.getDoubleBalanceStream(t.id)
}
