/*
 * Used as the combineLatest function in AccountsPresenter. It turns each (view model, actions)
 * pair into an AccountWithActions that shares the same GlobalActions, so an empty list gives an
 * empty result.
 */
package com.obdavex.presenters.accounts.list.presenter

import com.obdavex.domain.accounts.AccountSecondaryAction
import com.obdavex.model.actions.GlobalActions
import com.obdavex.presenters.common.accounts.AccountViewModel
import io.reactivex.functions.BiFunction

object AccountWithActionsCombiner : BiFunction<List<Pair<AccountViewModel, Set<AccountSecondaryAction>>>, GlobalActions, List<AccountWithActions>> {
  override fun apply(list: List<Pair<AccountViewModel, Set<AccountSecondaryAction>>>, globalActions: GlobalActions): List<AccountWithActions> {
    return list.map { AccountWithActions(it.first, it.second, globalActions) }
  }
}
