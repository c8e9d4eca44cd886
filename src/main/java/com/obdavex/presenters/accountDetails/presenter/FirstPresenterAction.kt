/*
 * No-argument callback that calls the presenter's invokeBonusDetails each time it is invoked.
 */
package com.obdavex.presenters.accountDetails.presenter

internal class FirstPresenterAction(
        private val presenter: AccountDetailsPresenter)
    : () -> Unit {

    override fun invoke() =
            presenter.invokeBonusDetails()


}
