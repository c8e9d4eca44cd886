package com.obdavex.presenters.accountDetails.presenter

import app.common.util.optional.b_2
import com.obdavex.domain.balance.AccountsFilter
import com.obdavex.model.actions.GlobalActions
import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * Chooses the title stream from GlobalActions; used to switch streams when the actions change.
 */
internal class CryptoBalanceLoader(
        val presenter: AccountDetailsPresenter)
    : Function<GlobalActions, Observable<b_2<AccountDetailsPresenter.TitleViewModel>>> {

    // The crypto-only balance title is shown only when the obdavex token is allowed; otherwise an empty value is emitted.
    override fun apply(it: GlobalActions) =
            if (it.obdavexToken.isAllowed())
                /**
                 * The CRYPTO_ONLY filter limits this balance to crypto accounts for
                 * presenter.args.account.
                 */
                presenter.balanceUseCase.observeBalance(presenter.args.account, AccountsFilter.CRYPTO_ONLY)
                        .map(BalanceMapper(this))
            else
                Observable.just(b_2.a<AccountDetailsPresenter.TitleViewModel>())


}
