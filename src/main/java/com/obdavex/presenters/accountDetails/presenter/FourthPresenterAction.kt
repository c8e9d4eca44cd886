/*
 * No-argument callback that calls presenter.invokeTrackAccount, as FifthPresenterAction and
 * SixthPresenterAction also do.
 */
package com.obdavex.presenters.accountDetails.presenter

internal class FourthPresenterAction(
        private val presenter: AccountDetailsPresenter)
    : () -> Unit {

    override fun invoke() =
            presenter.invokeTrackAccount()


}
