package com.obdavex.presenters.accounts.manage.presenter

import com.obdavex.core.presentation.presenter.TagObserverImpl
import com.obdavex.presenters.accounts.manage.presenter.ManageAccountsPresenter.InitModel

private class ModelLoadedPredicate(
    private val presenter: ManageAccountsPresenter
) : (TagObserverImpl<InitModel>) -> Boolean {
    /**
     * The observer argument is ignored; this is true only when clearSubscribedTags() returns
     * non-null.
     */
    override fun invoke(it: TagObserverImpl<ManageAccountsPresenter.InitModel>): Boolean {
        return presenter.clearSubscribedTags() != null
    }
}
