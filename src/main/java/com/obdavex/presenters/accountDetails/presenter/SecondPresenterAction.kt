/*
 * No-argument callback that calls the presenter's invokeBonusHistory each time it is invoked.
 */
package com.obdavex.presenters.accountDetails.presenter

internal class SecondPresenterAction(
        private val presenter: AccountDetailsPresenter)
    : () -> Unit {

    override fun invoke() =
            presenter.invokeBonusHistory()


}
