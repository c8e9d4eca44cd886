/*
 * No-argument callback that calls the presenter's invokeAccountHistory each time it is invoked.
 */
package com.obdavex.presenters.accountDetails.presenter

internal class EighthPresenterAction(
        private val presenter: AccountDetailsPresenter)
    : () -> Unit {

    override fun invoke() =
            presenter.invokeAccountHistory()


}
