/*
 * Hands each received InitModel to the presenter's renderInitModel so that a stream can push
 * models to the view.
 */
package com.obdavex.presenters.accounts.manage.presenter

import com.obdavex.presenters.accounts.manage.presenter.ManageAccountsPresenter.InitModel

private class SetModelFunction(
    private val presenter: ManageAccountsPresenter
) : (InitModel) -> Unit {
    override fun invoke(model: InitModel) {
        presenter.renderInitModel(model)
    }
}
