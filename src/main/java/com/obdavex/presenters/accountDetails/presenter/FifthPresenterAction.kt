/*
 * No-argument callback that calls presenter.invokeTrackAccount, as FourthPresenterAction and
 * SixthPresenterAction also do.
 */
package com.obdavex.presenters.accountDetails.presenter

internal class FifthPresenterAction(
        private val presenter: AccountDetailsPresenter)
    : () -> Unit {

    override fun invoke() =
            presenter.invokeTrackAccount()


}
