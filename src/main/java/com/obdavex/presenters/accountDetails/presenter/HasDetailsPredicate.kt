package com.obdavex.presenters.accountDetails.presenter

import com.obdavex.core.presentation.presenter.TagObserverImpl
import com.obdavex.presenters.common.accounts.AccountViewModel

internal class HasDetailsPredicate(
        private val presenter: AccountDetailsPresenter)
    : (TagObserverImpl<AccountViewModel>) -> Boolean {

    override fun invoke(it: TagObserverImpl<AccountViewModel>) =
            hasDetails(it)

    /**
     * Ignores the observer; passes once the presenter holds an account view model.
     */
    private fun hasDetails(it: TagObserverImpl<AccountViewModel>) =
            presenter.viewModel != null
}
