/*
 * No-argument callback that calls navigate() with no arguments on the presenter's router.
 */
package com.obdavex.presenters.accountDetails.presenter

internal class ThirdPresenterAction(
        private val presenter: AccountDetailsPresenter)
    : () -> Unit {

    override fun invoke() =
            presenter.router.navigate()


}
