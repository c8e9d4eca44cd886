package com.obdavex.presenters.accountDetails.presenter

import com.obdavex.core.presentation.presenter.TagObserverImpl
import com.obdavex.presenters.common.accounts.AccountViewModel

internal class HasDetailsPredicate(
        private val presenter: AccountDetailsPresenter)
    : (TagObserverImpl<AccountViewModel>) -> Boolean {

    override fun invoke(it: TagObserverImpl<AccountViewModel>) =
            hasDetails(it)

    /**
     * Every evaluation calls clearSubscribedTags, so testing the predicate runs that presenter
     * call each time.
     */
    private fun hasDetails(it: TagObserverImpl<AccountViewModel>) =
            presenter.clearSubscribedTags() != null
}
