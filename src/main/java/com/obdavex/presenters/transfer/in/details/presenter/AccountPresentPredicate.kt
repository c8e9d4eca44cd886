/*
 * Predicate that ignores the tagged observer it receives and returns true only while the
 * presenter's accountAndActions is non-null, so it reflects presenter state at call time.
 */
package com.obdavex.presenters.transfer.`in`.details.presenter

import com.obdavex.core.presentation.presenter.TagObserverImpl
import com.obdavex.model.accounts.Account
import com.obdavex.model.actions.GlobalActions

internal class AccountPresentPredicate(private val presenter: TransferInDetailsPresenter) : (TagObserverImpl<Pair<Account, GlobalActions?>>) -> Boolean {
    override fun invoke(it: TagObserverImpl<Pair<Account, GlobalActions?>>): Boolean =
        presenter.accountAndActions != null
}
