package com.obdavex.presenters.accounts.manage.presenter

import com.obdavex.core.presentation.presenter.TagObserverImpl
import com.obdavex.presenters.accounts.manage.presenter.ManageAccountsPresenter.InitModel

internal class ModelLoadedPredicate(
    private val presenter: ManageAccountsPresenter
) : (TagObserverImpl<InitModel>) -> Boolean {
    /**
     * The observer argument is ignored; this is true once the presenter holds a model.
     */
    override fun invoke(it: TagObserverImpl<ManageAccountsPresenter.InitModel>): Boolean {
        return presenter.initModel != null
    }
}
