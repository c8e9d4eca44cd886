/*
 * Turns each balance emission into a title view model wrapped by b_2.b. It reads resources and the
 * balance formatter through the presenter held by the parent CryptoBalanceLoader.
 */
package com.obdavex.presenters.accountDetails.presenter

import app.common.util.optional.b_2
import com.obdavex.R
import com.obdavex.model.accounts.DoubleBalance
import io.reactivex.functions.Function

internal class BalanceMapper(
        private val parent: CryptoBalanceLoader)
    : Function<DoubleBalance, b_2<AccountDetailsPresenter.TitleViewModel>> {

    /**
     * The title is the available-money string filled with the formatted primary amount, with true
     * passed to the formatter. The subtitle's click listener is a WhyMoneyUnavailableReference
     * bound to the same presenter.
     */
    override fun apply(it: DoubleBalance) =
            b_2.b(
                    AccountDetailsPresenter.TitleViewModel(
                            parent.presenter.resources.getString(
                                    R.string.account_details_available_money,
                                    parent.presenter.balanceFormatter.format(it.primary, true)),
                            parent.presenter.resources.getText(R.string.account_details_why_unavailable),
                            WhyMoneyUnavailableReference(parent.presenter)
                    )
            )


}
