/*
 * Combines the account list, global actions and changes map into one InitModel. The arguments are
 * passed to InitModel by position, so their order here must match its constructor.
 */
package com.obdavex.presenters.accounts.manage.presenter

import com.obdavex.model.actions.GlobalActions
import com.obdavex.presenters.accounts.manage.presenter.ManageAccountsPresenter.InitModel
import com.obdavex.presenters.accounts.manage.presenter.ManageAccountsPresenter.ChangesMap
import com.obdavex.presenters.common.accounts.AccountViewModel

private object InitModelConstructor :
    (List<AccountViewModel>, GlobalActions, ChangesMap) -> InitModel {
    override fun invoke(accounts: List<AccountViewModel>, action: GlobalActions, changes: ChangesMap) =
        InitModel(accounts, action, changes)
}
