/*
 * No-argument callback that calls the presenter's invokeRouteToCryptoAccount each time it is
 * invoked.
 */
package com.obdavex.presenters.accountDetails.presenter

internal class SeventhPresenterAction(
        private val presenter: AccountDetailsPresenter)
    : () -> Unit {

    override fun invoke() =
            presenter.invokeRouteToCryptoAccount()


}
