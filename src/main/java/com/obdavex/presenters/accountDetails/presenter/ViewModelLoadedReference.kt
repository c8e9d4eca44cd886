/*
 * Function object that hands each loaded account view model to the presenter's onViewModelLoaded
 * handler.
 */
package com.obdavex.presenters.accountDetails.presenter

import com.obdavex.presenters.common.accounts.AccountViewModel

internal class ViewModelLoadedReference(
        private val presenter: AccountDetailsPresenter)
    : (AccountViewModel) -> Unit {

    override fun invoke(p1: AccountViewModel) =
            presenter.onViewModelLoaded(p1)


}
