/*
 * Builds the presenter's InitModel from an account list, the global actions and the expand-hidden
 * flag, and offers this both as a named method and as a three-argument function.
 */
package com.obdavex.presenters.accounts.allList.presenter

import com.obdavex.model.actions.GlobalActions
import com.obdavex.presenters.common.accounts.AccountViewModel

internal object AllAccountsStateFactory : (List<AccountViewModel>, GlobalActions, Boolean) -> AllAccountsPresenter.InitModel {

    fun create(list: List<AccountViewModel>,
            actions: GlobalActions,
            expandHidden: Boolean): AllAccountsPresenter.InitModel =
            AllAccountsPresenter.InitModel(list, actions, expandHidden)

    /**
     * Delegates to create, so both entry points produce the same model from the same arguments.
     */
    override fun invoke(list: List<AccountViewModel>,
            actions: GlobalActions,
            expandHidden: Boolean): AllAccountsPresenter.InitModel =
            create(list, actions, expandHidden)

}
