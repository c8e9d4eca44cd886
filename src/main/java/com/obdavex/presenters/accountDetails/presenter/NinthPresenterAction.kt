/*
 * No-argument callback that calls the presenter's invokeCopyAddress each time it is invoked.
 */
package com.obdavex.presenters.accountDetails.presenter

internal class NinthPresenterAction(
        private val presenter: AccountDetailsPresenter)
    : () -> Unit {

    override fun invoke() =
            presenter.invokeCopyAddress()


}
