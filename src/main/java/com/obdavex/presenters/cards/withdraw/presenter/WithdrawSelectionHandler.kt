/*
 * Applies a chosen WithdrawData to the presenter by storing it, resetting the amount to its
 * maximum and then showing its currency.
 */
package com.obdavex.presenters.cards.withdraw.presenter

internal class WithdrawSelectionHandler(private val presenter: WithdrawPresenter) : (WithdrawPresenter.WithdrawData) -> Unit {
    override fun invoke(data: WithdrawPresenter.WithdrawData) {
        presenter.data = data
        presenter.onAmountChanged(data.maxAmount)
        presenter.view.showCurrency(data.currency)
    }
}
