/*
 * Wraps CardInfoPresenter.updateViewModel as a Function1, so each CardViewModel passed in is
 * forwarded to the presenter unchanged.
 */
package com.obdavex.presenters.cards.cardInfo.presenter

import com.obdavex.presenters.common.accounts.CardViewModel

private class AccountUpdateHandler(private val presenter: CardInfoPresenter) : Function1<CardViewModel, Unit> {

    override fun invoke(it: CardViewModel) = presenter.updateViewModel(it)

}
