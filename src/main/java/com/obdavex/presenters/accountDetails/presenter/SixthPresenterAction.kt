/*
 * No-argument callback that calls presenter.invokeTrackAccount, as FourthPresenterAction and
 * FifthPresenterAction also do.
 */
package com.obdavex.presenters.accountDetails.presenter

internal class SixthPresenterAction(
        private val presenter: AccountDetailsPresenter)
    : () -> Unit {

    override fun invoke() =
            presenter.invokeTrackAccount()


}
